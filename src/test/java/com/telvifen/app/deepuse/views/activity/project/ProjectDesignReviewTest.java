/*
 * Covers steps two and three of the project screen (deepened design, then joint review and
 * handover) and the dispatch screen opened from a handed-over project. Each test signs up users,
 * owns or joins a company and files a project through ProjectSteps, and moves it between stages
 * through API helpers such as sendToReview and agree. Only then is the project opened from its
 * stage tab, so taps drive just the screen under test. The screen's step is read from its view
 * pager, and outcomes are checked on screen, through toasts, through review() reading the
 * backend's review data, and through the backend's stored work orders.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.backend.WorkOrder;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.model.project.YijiaoModel;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.view.MyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.agree;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.api;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.fileProject;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.inDialog;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.openProjects;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.pick;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.pickContacts;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.pickInto;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.sendToReview;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps 2 and 3 of a project (deepened design, joint review and handover) and dispatching work for it. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDesignReviewTest {

    /** Opens the project from the list's tab, as a user taps its row. */
    private static EstablishProjectActivity openFromTab(String tab, String project) throws Exception {
        // A fresh list screen each time; the tab is tapped before the row so the project is looked
        // for on that stage's page, and openNext returns the screen the list started.
        ProjectPreparationActivity list = openProjects();
        clickText(list, tab);
        clickText(list, project);
        return TestApp.openNext(list, EstablishProjectActivity.class);
    }

    private static int step(EstablishProjectActivity screen) {
        // Zero-based step index: 0 is filing, 1 deepening, 2 joint review, as the tests here and
        // in ProjectPreparationTest assert.
        return ((MyViewPager) screen.findViewById(R.id.est_viewpager)).getCurrentItem();
    }

    private static YijiaoModel review(String proId) {
        // Read straight from the API with the logged-in user's token, id and company, blocking on
        // the first emission, so it reflects whoever is logged in when called.
        return api().appObtainYijiaoData(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), proId)
                .blockingFirst().getRes();
    }

    @Test
    public void pickReviewersAndSendTheDesignToReview() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        ProjectSteps.ownCompany();
        String proId = fileProject("华侨城样板间", "陈女士", "2", "20002", "20004");
        EstablishProjectActivity screen = openFromTab("深化中", "华侨城样板间");
        // A freshly filed project opens at the deepening step.
        assertEquals(1, step(screen));

        // the design files of the project's process, opened for preview
        click(screen.findViewById(R.id.ll_shen_shebei1));
        clickText(screen, "设备清单.xlsx");
        TbsWebviewActivity preview = TestApp.openFile(screen);
        // The preview screen is given the store's base URL joined with the file's upload path.
        assertEquals(TestApp.backend().store.baseUrl + "/uploads/design/1/shebei.xlsx", preview.getIntent().getStringExtra("webview_url"));

        // Sending before any reviewer is picked is refused with the dis_approval toast.
        click(screen.findViewById(R.id.but_jian_approval));
        assertEquals(screen.getString(R.string.dis_approval), ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.ll_shen_aite));
        pickContacts(screen, "李明", "王强");
        // Picked names are joined with 、 in the order they were picked.
        assertEquals("李明、王强", ((TextView) screen.findViewById(R.id.tv_shen_aite_name)).getText().toString());
        click(screen.findViewById(R.id.but_jian_approval));
        // Submission completes asynchronously, so the test waits for the pager to move to the
        // review step before checking the toast.
        waitFor(() -> step(screen) == 2);
        assertTrue(ShadowToast.showedToast("已提交会审"));
        YijiaoModel sent = review(proId);
        // Two reviewers were picked and none has passed yet.
        assertEquals(2, sent.getAllNum());
        assertEquals(0, sent.getPassNum());
    }

    @Test
    public void everyReviewerAgreesAndTheProjectIsHandedOver() throws Exception {
        UserModel reviewer = TestApp.signUp(TestApp.newPhone(), "abc123");
        // Signed up second, so the owner is the session that owns the company and files the
        // project.
        UserModel owner = TestApp.signUp(TestApp.newPhone(), "abc123");
        String company = ProjectSteps.ownCompany();
        String proId = fileProject("蛇口港办公楼", "林先生", "1", "20002", "20004");
        // Both the owner and the first account are reviewers; agree then records the owner's
        // approval through the API.
        sendToReview(proId, owner.getUid() + "," + reviewer.getUid());
        agree(proId);

        // The session switches to the reviewer, and the company is set again so the list shows
        // that company's projects.
        UserHelper.login(reviewer);
        UserHelper.setCompany(company, "测试公司");
        EstablishProjectActivity screen = openFromTab("会审中", "蛇口港办公楼");
        assertEquals(2, step(screen));
        // The reviewer's action panel appears only once the review data has loaded.
        waitFor(() -> screen.findViewById(R.id.ll_hui_hide1).isShown());
        // The counts are asserted exactly as the screen shows them after one approval from two
        // reviewers.
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_hui_yishen)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_hui_weishen)).getText().toString());
        assertNotNull(findText(screen, "【通过】"));

        // This is the last outstanding approval: the screen closes, the toast announces the
        // handover and the project moves to the 已移交 tab.
        click(screen.findViewById(R.id.but_hui_yes));
        TestApp.waitForFinish(screen);
        assertTrue(ShadowToast.showedToast("会审全部通过，项目已移交"));
        ProjectPreparationActivity list = openProjects();
        clickText(list, "已移交");
        waitForText(list, "蛇口港办公楼");
        // The backend's all-passed flag is 1 after the final approval.
        assertEquals(1, review(proId).getAllPassFlag());
    }

    @Test
    public void aRejectionNeedsAReasonAndSendsTheProjectBackToDeepening() throws Exception {
        UserModel reviewer = TestApp.signUp(TestApp.newPhone(), "abc123");
        TestApp.signUp(TestApp.newPhone(), "abc123");
        String company = ProjectSteps.ownCompany();
        String proId = fileProject("前海公寓", "黄先生", "1", "20002", "20004");
        // Only the first account reviews; the owner stays logged in for the first look.
        sendToReview(proId, reviewer.getUid());
        // the owner is no reviewer: no buttons for them
        EstablishProjectActivity ownerScreen = openFromTab("会审中", "前海公寓");
        // Waiting for the loaded header first, so the hidden panel means "not a reviewer" and not
        // "still loading".
        waitForText(ownerScreen, "会审人数");
        assertFalse(ownerScreen.findViewById(R.id.ll_hui_hide1).isShown());

        UserHelper.login(reviewer);
        UserHelper.setCompany(company, "测试公司");
        EstablishProjectActivity screen = openFromTab("会审中", "前海公寓");
        waitFor(() -> screen.findViewById(R.id.ll_hui_hide1).isShown());
        click(screen.findViewById(R.id.but_hui_no));
        // Confirming with an empty reason is refused with a toast, and the dialog stays open for
        // the reason typed next.
        click(inDialog("确认"));
        assertEquals("请输入整改意见", ShadowToast.getTextOfLatestToast());
        ((EditText) ProjectSteps.dialog().findViewById(R.id.dialog_edit)).setText("弱电箱位置要改到玄关");
        click(inDialog("确认"));
        TestApp.waitForFinish(screen);
        // A rejection closes the screen and sends the project back to the deepening stage.
        assertTrue(ShadowToast.showedToast("已退回深化设计"));

        ProjectPreparationActivity list = openProjects();
        clickText(list, "深化中");
        waitForText(list, "前海公寓");
        YijiaoModel back = review(proId);
        // The reason is stored as the first opinion with status 2.
        assertEquals("弱电箱位置要改到玄关", back.getOpinions().get(0).getOpinion());
        assertEquals(2, back.getOpinions().get(0).getStatus());
    }

    @Test
    public void typingInsideAFullWorkDescriptionKeepsItAt200() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        ProjectWorkerActivity worker = TestApp.open(ProjectWorkerActivity.class,
                TestApp.intent(ProjectWorkerActivity.class, "project_paigong_proid", "1"));
        EditText content = (EditText) worker.findViewById(R.id.et_cre_content);
        // 200 null chars turned into 200 copies of one character, filling the description to its
        // limit.
        content.setText(new String(new char[200]).replace('\0', '好'));
        content.setSelection(100);
        // Inserting two characters mid-text would make 202; the field is cut back to 200 and the
        // counter reads 200.
        content.getText().insert(100, "周末");
        assertEquals(200, content.getText().length());
        assertEquals("200", ((TextView) worker.findViewById(R.id.tv_cre_number)).getText().toString());
    }

    @Test
    public void aCharacterTypedInsideAFullReasonIsCutAgain() throws Exception {
        UserModel reviewer = TestApp.signUp(TestApp.newPhone(), "abc123");
        TestApp.signUp(TestApp.newPhone(), "abc123");
        String company = ProjectSteps.ownCompany();
        String proId = fileProject("福田公寓", "黄先生", "1", "20002", "20004");
        sendToReview(proId, reviewer.getUid());
        UserHelper.login(reviewer);
        UserHelper.setCompany(company, "测试公司");
        EstablishProjectActivity screen = openFromTab("会审中", "福田公寓");
        waitFor(() -> screen.findViewById(R.id.ll_hui_hide1).isShown());
        click(screen.findViewById(R.id.but_hui_no));

        // 50 characters, then one more typed with the cursor at 10: the new one is cut again
        String full = "弱电箱位置要改到玄关弱电箱位置要改到玄关弱电箱位置要改到玄关弱电箱位置要改到玄关弱电箱位置要改到玄关";
        // The reason dialog caps at 50 characters; full is one 10-character phrase repeated five
        // times.
        EditText reason = ProjectSteps.dialog().findViewById(R.id.dialog_edit);
        reason.setText(full);
        reason.setSelection(10);
        reason.getText().insert(10, "改");
        // The text equal to full shows the character inserted at 10 was removed, not one from the
        // end.
        assertEquals(full, reason.getText().toString());
        assertEquals("50", ((TextView) ProjectSteps.dialog().findViewById(R.id.dialog_number)).getText().toString());
        click(inDialog("确认"));
        TestApp.waitForFinish(screen);
        // The saved opinion is exactly the 50 characters, not the over-long text.
        assertEquals(full, review(proId).getOpinions().get(0).getOpinion());
    }

    @Test
    public void dispatchWorkForAHandedOverProject() throws Exception {
        String me = TestApp.signUp(TestApp.newPhone(), "abc123").getUid();
        TestApp.joinCompany("102");
        UserHelper.setCompany("102", "深圳智家科技有限公司");
        // The project name carries the user's id, so it is unique among other projects of the
        // shared company 102.
        String proId = fileProject("宝安厂房监控" + me, "何先生", "2", "20007", "20008");
        // The user is the only reviewer, so the agreement hands the project over and it shows
        // under 已移交.
        sendToReview(proId, me);
        agree(proId);
        EstablishProjectActivity screen = openFromTab("已移交", "宝安厂房监控" + me);
        // The handed-over panel, which holds 派工, appears once the project's data has loaded.
        waitFor(() -> screen.findViewById(R.id.ll_hui_hide2).isShown());

        clickText(screen, "派工");
        // The dispatch screen is started for a result; it is built from that intent so it receives
        // the project from the screen.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        ProjectWorkerActivity worker = TestApp.open(ProjectWorkerActivity.class, started.intent);
        waitForText(worker, "宝安厂房监控" + me);
        assertNotNull(findText(worker, "深圳智家科技有限公司"));
        assertNotNull(findText(worker, "黄海"));
        // Index 1 in the work-order-type picker sets the settlement type shown next and the stored
        // type 设备安装.
        pickInto((TextView) worker.findViewById(R.id.et_cre_gongdan_type), 1);
        assertEquals("按台结算", ((TextView) worker.findViewById(R.id.et_cre_jiesuan_type)).getText().toString());
        click(worker.findViewById(R.id.tv_cre_chengbao_name));
        pickContacts(worker, "赵磊");
        click(worker.findViewById(R.id.et_cre_start_time));
        pick();
        click(worker.findViewById(R.id.et_cre_end_time));
        pick();
        ((EditText) worker.findViewById(R.id.et_cre_content)).setText("周末施工");
        click(worker.findViewById(R.id.but_cre_confirm));
        TestApp.waitForFinish(worker);
        // The dispatch screen's result code is PROJECT_PAIGONG; delivering it back closes the
        // project screen.
        assertEquals(Constants.PROJECT_PAIGONG, shadowOf(worker).getResultCode());
        shadowOf(screen).receiveResult(started.intent, shadowOf(worker).getResultCode(), shadowOf(worker).getResultIntent());
        assertTrue(screen.isFinishing());

        // the order waits for the contractor in the dispatch lists
        WorkOrder order = TestApp.backend().store.workOrders.get(TestApp.backend().store.workOrders.size() - 1);
        assertEquals("宝安厂房监控" + me, order.pro_name);
        assertEquals("赵磊", order.contractName);
        assertEquals("设备安装", order.typeName);
        assertEquals("周末施工", order.notes);
        // The dispatch list, queried with this project's name and company, holds exactly this one
        // waiting order.
        AllPaigongModel waiting = api().appAllPaigong(UserHelper.getToken(), UserHelper.getUid(), "6",
                "宝安厂房监控" + me, "102", "10", 1).blockingFirst();
        assertEquals(1, waiting.getRes().getData().size());
        assertEquals("深圳智家科技有限公司", waiting.getRes().getData().get(0).getFabaofang_name());
    }
}
