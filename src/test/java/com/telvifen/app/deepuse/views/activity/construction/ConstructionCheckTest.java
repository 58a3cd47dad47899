/*
 * Robolectric tests that drive one construction check across several accounts, both through the
 * backend calls the screens send and through the screens themselves. A manager, a checker and a
 * reviewer each sign in with `CpmSteps.switchTo`, and `UserHelper` then supplies that user's
 * token, uid and company id to each `api()` call. The chained helpers `started`, `carriedOut` and
 * `sentForReview` bring a check to a given stage, so each test begins there. They set the shared
 * `checkId` that later screens and calls look up. Each screen is opened with an Intent built like
 * the one the app sends, and the test asserts on toasts, texts, visibilities and backend state.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.MsgBusinessModel;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;
import com.telvifen.app.deepuse.utils.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xrecyclerview.XRecyclerView;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForFinish;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static com.telvifen.app.deepuse.views.activity.construction.CpmSteps.api;
import static com.telvifen.app.deepuse.views.activity.construction.CpmSteps.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A construction check from start to end: the project manager starts it on an acceptance node,
 * the checker accepts and judges each standard, the manager confirms and sends it for review, the
 * reviewers pass or fail it. Each screen is opened with the Intent the node tree or the message
 * list sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructionCheckTest {

    /**
     * Shared per-test state: the three users and the project and node ids come from setup, while
     * `checkId` is set only by `started`, so anything reading it must run after that helper.
     */
    private UserModel manager;
    private UserModel checker;
    private UserModel reviewer;
    private String proId;
    private String jobId;
    private String checkId;

    @Before
    public void projectWithAnAcceptanceNode() throws Exception {
        manager = CpmSteps.signUpInNewCompany();
        checker = CpmSteps.colleague();
        reviewer = CpmSteps.colleague();
        // Switches back to the manager so the project and node below are created under the
        // manager's session.
        CpmSteps.switchTo(manager);
        proId = CpmSteps.project("南山别墅", "张三", "12");
        jobId = CpmSteps.node(proId, "布线验收", "33", "1");
    }

    /** The manager starts a check with the checker, through the call the create screen sends. */
    private void started() {
        // Sent with the manager's session, naming the checker as the one to carry out the check on
        // the node from setup.
        ok(api().checkSubmit(UserHelper.getToken(), UserHelper.getUid(), checker.getUid(), jobId,
                UserHelper.getCompanyId()).blockingFirst());
        CpmSteps.switchTo(checker);
        // The check id is read from the checker's to-do of type "10", the to-do this start
        // produces for the checker, so the session must already be the checker's.
        checkId = CpmSteps.todo("10").getExtra().getCheckMainID();
    }

    /** The checker accepts, passes 系统定位 and 线材标识, fails 布线方式 and submits; back to the manager. */
    private void carriedOut() {
        started();
        // Runs as the checker, which `started` left as the current user.
        ok(api().checkAccept(UserHelper.getToken(), UserHelper.getUid(), checkId, "1", UserHelper.getCompanyId()).blockingFirst());
        DoConstructionCheckModel check = api().viewCheck(UserHelper.getToken(), UserHelper.getUid(), checkId,
                UserHelper.getCompanyId()).blockingFirst().getRes();
        for (DoConstructionCheckModel.CheckInfoBean.ListBean item : check.getCheckInfo().getList()) {
            // Only the standard named 布线方式 gets the other result. With three standards this gives
            // two passes and one fail, the 2/1/3 counts the confirm test expects.
            String type = item.getTypeName().equals("布线方式") ? "2" : "1";
            ok(api().doDetail(UserHelper.getToken(), UserHelper.getUid(), String.valueOf(item.getData_id()), type,
                    "", UserHelper.getCompanyId()).blockingFirst());
        }
        // After submitting, the session goes back to the manager, and callers depend on that.
        ok(api().doCheckSubmit(UserHelper.getToken(), UserHelper.getUid(), "", checkId, UserHelper.getCompanyId()).blockingFirst());
        CpmSteps.switchTo(manager);
    }

    /** The manager sends the check to the given reviewers. */
    private void sentForReview(UserModel... reviewers) {
        // `carriedOut` ends as the manager, so `sendTrial` below goes out under the manager's
        // session. The caller must be the manager when this starts, because `started` sends its
        // first call as the current user.
        carriedOut();
        StringBuilder ids = new StringBuilder();
        for (UserModel r : reviewers) {
            // Joins the uids with commas and puts none before the first. For two reviewers with
            // uids a and b this yields "a,b", and for one reviewer just that uid.
            ids.append(ids.length() == 0 ? "" : ",").append(r.getUid());
        }
        ok(api().sendTrial(UserHelper.getToken(), UserHelper.getUid(), checkId, ids.toString(), "3",
                UserHelper.getCompanyId()).blockingFirst());
    }

    /** The screen a to-do of the message list opens, with the extras MessageBusinessFrg puts. */
    private static Intent fromMessage(Class<?> screen, MsgBusinessModel.ListBean todo) {
        // Builds the Intent from the to-do's check id, job id and project id, so the screen gets
        // the same ids it gets when opened from the message list.
        Intent intent = intent(screen, "checkMainID", todo.getExtra().getCheckMainID());
        intent.putExtra("jobID", todo.getExtra().getJob_id());
        intent.putExtra("proID", todo.getProject_id());
        return intent;
    }

    /**
     * Casts the view to TextView, so an id that points to a view of another type fails with a
     * ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Looks only at rows the list has laid out as children, and it fails with an AssertionError
     * when no row shows that name. Callers look the row up again after each click because its view
     * can change.
     */
    private static View row(XRecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tv_check_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void managerStartsACheckOnTheAcceptanceNode() throws Exception {
        CpmSteps.befriend(checker);
        // the node tree's tap on an acceptance node (type 33)
        CreateConstructionCheckActivity create = open(CreateConstructionCheckActivity.class, intent(
                CreateConstructionCheckActivity.class, "jobId", jobId, "proId", proId, "guanJiaName", "王管家",
                "guanJiaPhone", "13700000001", "isEdit", "0"));
        // Waits for the project name from setup, which shows that the screen has loaded the node's
        // data.
        waitForText(create, "南山别墅");
        assertNotNull(findText(create, "2030-05-10"));
        assertNotNull(findText(create, "系统定位"));
        assertNotNull(findText(create, "线材标识"));

        click(create.findViewById(R.id.ll_check_person));
        CpmSteps.pickContacts(create, checker.getU_phone());
        assertNotNull(findText(create, checker.getU_phone()));
        click(create.findViewById(R.id.btn_commit));
        waitForFinish(create);
        assertEquals("已发起验收", ShadowToast.getTextOfLatestToast());

        CpmSteps.switchTo(checker);
        // The checker's to-do of type "10" must point at this project, which shows the start went
        // through.
        assertEquals(proId, String.valueOf(CpmSteps.todo("10").getProject_id()));
    }

    @Test
    public void checkerAcceptsJudgesEachStandardAndSubmits() throws Exception {
        started();
        ConstructionCheckUnDealActivity undeal = open(ConstructionCheckUnDealActivity.class,
                fromMessage(ConstructionCheckUnDealActivity.class, CpmSteps.todo("10")));
        waitForText(undeal, "南山别墅");
        assertNotNull(findText(undeal, "布线方式"));
        clickText(undeal, "接受");
        waitForFinish(undeal);

        DoConstructionCheckActivity doCheck = TestApp.openNext(undeal, DoConstructionCheckActivity.class);
        waitForText(doCheck, "线材标识");
        XRecyclerView list = (XRecyclerView) doCheck.findViewById(R.id.xrecycleview);
        // an unjudged check can't be submitted
        click(doCheck.findViewById(R.id.btn_submit));
        // Polls because the toast may appear after the click returns.
        waitFor(() -> "还有未验收的标准".equals(ShadowToast.getTextOfLatestToast()));
        for (String name : new String[]{"系统定位", "布线方式", "线材标识"}) {
            // open the standard, judge it, close it again
            click(row(list, name).findViewById(R.id.ll_content_main));
            boolean fails = name.equals("布线方式");
            // Only 布线方式 is failed, which matches what `carriedOut` does through the API.
            click(row(list, name).findViewById(fails ? R.id.btn_unqualified : R.id.btn_qualified));
            waitFor(() -> text(row(list, name), R.id.tv_check_state).equals(fails ? "不合格" : "合格"));
            // Clicks the header again until the detail is hidden, so the next row is searched in a
            // collapsed list.
            while (row(list, name).findViewById(R.id.ll_detail).getVisibility() == View.VISIBLE) {
                click(row(list, name).findViewById(R.id.ll_content_main));
            }
        }
        // The photo gets a known colour, so the reviewer's screen can later be checked to show
        // this same picture.
        TestApp.uploadCameraPhoto(doCheck, R.id.con_recycleview, CHECK_TEAL, "线槽照片");
        click(doCheck.findViewById(R.id.btn_submit));
        waitForFinish(doCheck);
        assertEquals("验收已提交", ShadowToast.getTextOfLatestToast());

        CpmSteps.switchTo(manager);
        // After the submit, the manager's to-do of type "12" carries this check.
        assertEquals(checkId, CpmSteps.todo("12").getExtra().getCheckMainID());
        // sent for review, the reviewer sees the photo
        ok(api().sendTrial(UserHelper.getToken(), UserHelper.getUid(), checkId, reviewer.getUid(), "3",
                UserHelper.getCompanyId()).blockingFirst());
        CpmSteps.switchTo(reviewer);
        VerifyConstructionCheckActivity verify = open(VerifyConstructionCheckActivity.class,
                fromMessage(VerifyConstructionCheckActivity.class, CpmSteps.todo("11")));
        waitForText(verify, "进行中");
        TestApp.textViews(verify.getWindow().getDecorView());
        // The first photo on the reviewer's screen must show the colour used for the upload.
        TestApp.waitForPicture((ImageView) ((RecyclerView) verify.findViewById(R.id.recycleview)).getChildAt(0)
                .findViewById(R.id.iv_ph_photo), CHECK_TEAL);
    }

    /**
     * Fill colour for the uploaded test photo; the review screen is checked against it.
     */
    private static final int CHECK_TEAL = 0xFF229988;

    @Test
    public void managerConfirmsTheResultAndSendsItForReview() throws Exception {
        carriedOut();
        CpmSteps.befriend(reviewer);
        ConfirmConstructionCheckActivity confirm = open(ConfirmConstructionCheckActivity.class,
                fromMessage(ConfirmConstructionCheckActivity.class, CpmSteps.todo("12")));
        waitForText(confirm, checker.getU_phone());
        // Two passes, one fail and three standards in all, as set by `carriedOut`.
        assertEquals("2", text(confirm, R.id.tv_qualified_num));
        assertEquals("1", text(confirm, R.id.tv_unqualified_num));
        assertEquals("3", text(confirm, R.id.tv_check_process_num));
        // The per-standard list stays hidden until `ll_check_process` is tapped.
        assertNull(findText(confirm, "布线方式"));
        click(confirm.findViewById(R.id.ll_check_process));
        assertNotNull(findText(confirm, "布线方式"));

        click(confirm.findViewById(R.id.ll_shry));
        CpmSteps.pickContacts(confirm, reviewer.getU_phone());
        click(confirm.findViewById(R.id.btn_commit));
        waitForFinish(confirm);
        assertEquals("已送审", ShadowToast.getTextOfLatestToast());

        CpmSteps.switchTo(reviewer);
        // Sending it for review gives the reviewer a to-do of type "11" for this check.
        assertEquals(checkId, CpmSteps.todo("11").getExtra().getCheckMainID());
    }

    @Test
    public void reviewerPassesTheCheckAndTheNodeIsDone() throws Exception {
        sentForReview(reviewer);
        CpmSteps.switchTo(reviewer);
        VerifyConstructionCheckActivity verify = open(VerifyConstructionCheckActivity.class,
                fromMessage(VerifyConstructionCheckActivity.class, CpmSteps.todo("11")));
        waitForText(verify, "进行中");
        assertEquals(View.VISIBLE, verify.findViewById(R.id.ll_do_operate).getVisibility());
        clickText(verify, "通过");
        waitForText(verify, "已结束");
        assertNotNull(findText(verify, "【通过】"));
        // After a pass the operation buttons are hidden, so the check can't be judged again.
        assertEquals(View.GONE, verify.findViewById(R.id.ll_do_operate).getVisibility());

        CpmSteps.switchTo(manager);
        // The project has only the node from setup, so `get(0)` is that node. 27 is the status the
        // test expects after a pass.
        assertEquals(27, CpmSteps.nodes(proId).get(0).getStatus());
    }

    @Test
    public void aReasonTypedInFrontOfTheTextIsCutToFiftyCharacters() throws Exception {
        sentForReview(reviewer);
        CpmSteps.switchTo(reviewer);
        VerifyConstructionCheckActivity verify = open(VerifyConstructionCheckActivity.class,
                intent(VerifyConstructionCheckActivity.class, "checkMainID", checkId));
        waitForText(verify, "进行中");
        clickText(verify, "不通过");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reason = dialog.findViewById(R.id.dialog_edit);
        // Nine copies of a five-character phrase make 45 characters, which is under the limit.
        reason.setText("线槽不平整线槽不平整线槽不平整线槽不平整线槽不平整线槽不平整线槽不平整线槽不平整线槽不平整");
        // the cursor goes back to the start and more is typed there
        reason.setSelection(0);
        // Inserting the eight-character prefix at the start makes 53 characters. The assertions
        // below show that 50 are left and that the prefix and the start of the old text are kept,
        // so the three extra characters are cut from the end.
        reason.getText().insert(0, "布线方式不合格：");
        assertEquals(50, reason.length());
        assertTrue(reason.getText().toString().startsWith("布线方式不合格：线槽不平整"));
        // The counter shows the length after the cut, not the 53 that were typed.
        assertEquals("50", ((TextView) dialog.findViewById(R.id.dialog_number)).getText().toString());
    }

    @Test
    public void refusedCheckLeavesTheNodeOpenForANewOne() throws Exception {
        started();
        ConstructionCheckUnDealActivity undeal = open(ConstructionCheckUnDealActivity.class,
                fromMessage(ConstructionCheckUnDealActivity.class, CpmSteps.todo("10")));
        clickText(undeal, "拒绝");
        waitForFinish(undeal);
        assertEquals("已拒绝验收", ShadowToast.getTextOfLatestToast());
        // A refusal finishes the screen without opening the check screen, unlike the accept path.
        assertNull(shadowOf(undeal).getNextStartedActivity());

        CpmSteps.switchTo(manager);
        // while a check runs no second one can start; after the refusal one can
        assertEquals(1, api().checkSubmit(UserHelper.getToken(), UserHelper.getUid(), checker.getUid(), jobId,
                UserHelper.getCompanyId()).blockingFirst().getStatus());
        // The same call a second time, now that a check is running, is rejected with this message.
        assertEquals("该节点有进行中的验收", api().checkSubmit(UserHelper.getToken(), UserHelper.getUid(),
                checker.getUid(), jobId, UserHelper.getCompanyId()).blockingFirst().getMsg());
    }

    @Test
    public void aFailWantsAReasonAndEndsTheReviewForEveryone() throws Exception {
        UserModel second = CpmSteps.colleague();
        // The new colleague was created after setup, so the session goes back to the manager
        // before `sentForReview` starts the check.
        CpmSteps.switchTo(manager);
        sentForReview(reviewer, second);
        CpmSteps.switchTo(reviewer);
        VerifyConstructionCheckActivity verify = open(VerifyConstructionCheckActivity.class,
                intent(VerifyConstructionCheckActivity.class, "checkMainID", checkId));
        waitForText(verify, "进行中");
        clickText(verify, "不通过");
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialog_left_button));
        // An empty reason is rejected with a toast, and the dialog stays open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText("布线方式不合格");
        click(dialog.findViewById(R.id.dialog_left_button));
        waitForText(verify, "【不通过】");
        assertNotNull(findText(verify, "布线方式不合格"));

        // the other reviewer can no longer pass it, and the node stays open
        CpmSteps.switchTo(second);
        VerifyConstructionCheckActivity other = open(VerifyConstructionCheckActivity.class,
                intent(VerifyConstructionCheckActivity.class, "checkMainID", checkId));
        waitForText(other, "【不通过】");
        // One reviewer's fail ends the review for the other reviewer too, so the second reviewer
        // sees the result and no operation buttons.
        assertEquals(View.GONE, other.findViewById(R.id.ll_do_operate).getVisibility());
        // The node ends with status 26, not the 27 seen after a pass.
        assertEquals(26, CpmSteps.nodes(proId).get(0).getStatus());
    }
}
