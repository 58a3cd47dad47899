/*
 * Robolectric tests for project changes, run against fixtures that set up a new company, three
 * colleagues and three projects before each test. A change is created through
 * CreateProjectChangeActivity or the form inside ProcessManageDetailActivity. It is then checked
 * in the list's tabs and search panel, and in ProjectChangeDetailActivity as its creator and as
 * its reviewers. The helpers share the flow: openList opens the template-1 list, tab switches the
 * ViewPager and returns that page's view, shows matches exact text, createChange fills and submits
 * a whole change, and openDetail opens a change from the search results. Switching reviewers works
 * by reopening the same detail Intent under another signed-in user.
 */
package com.telvifen.app.deepuse.views.activity.projectmore;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.construction.CpmSteps;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageDetailActivity;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateProjectChangeActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeDetailActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.openNext;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Project changes: the list (from the process screen's fourth bottom button), creating a change
 * from a project's row, and reviewing it from the detail a message opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectChangeTest {

    /**
     * Colleagues picked as reviewers by phone number; tests act as them only after switchTo.
     */
    private UserModel reviewer;
    private UserModel secondReviewer;

    @Before
    public void people() throws Exception {
        ProjectMoreFixtures.signUpInNewCompany();
        reviewer = ProjectMoreFixtures.signUpColleague();
        secondReviewer = ProjectMoreFixtures.signUpColleague();
        UserModel creator = ProjectMoreFixtures.signUpColleague();
        ProjectMoreFixtures.befriend(creator, secondReviewer);
        ProjectMoreFixtures.befriend(creator, reviewer);     //the creator stays signed in
        // Two projects use template "1" and one uses "2"; openList asks for template 1, so 西湖安防 is
        // the project that must not appear.
        ProjectMoreFixtures.project("南山智能家居", "1", "广东省深圳市南山区");
        ProjectMoreFixtures.project("福田智能家居", "1", "广东省深圳市福田区");
        ProjectMoreFixtures.project("西湖安防", "2", "浙江省杭州市西湖区");
    }

    private ProjectChangeListActivity openList() {
        // The list takes the signed-in user's company ID and the template ID as Intent extras.
        return open(ProjectChangeListActivity.class, intent(ProjectChangeListActivity.class,
                "companyID", UserHelper.getCompanyId(), "mobanID", "1"));
    }

    /** The list of the given tab: 所有, 审核中, 已审核. */
    private static View tab(ProjectChangeListActivity list, int index) {
        // The page is selected first and its fragment's view then read from the adapter, giving
        // the view of that tab only.
        ViewPager pager = (ViewPager) list.findViewById(R.id.pro_viewpage);
        pager.setCurrentItem(index);
        return ((XFragmentAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static boolean shows(View root, String text) {
        // Only an exact match of the whole text counts; a TextView that merely contains the text
        // does not.
        for (TextView t : TestApp.textViews(root)) {
            if (t.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** From the project's row: create a change on a node with the given reviewers (their phones). */
    private void createChange(ProjectChangeListActivity list, String project, String order, String... reviewers)
            throws Exception {
        waitForText(list, project);
        View row = findText(list, project);
        // Walks up from the project's title to its row root (ll_main) so tv_create is found in
        // that row and not another project's; the title must sit inside such a row.
        while (row.getId() != R.id.ll_main) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.tv_create));
        CreateProjectChangeActivity create = openNext(list, CreateProjectChangeActivity.class);
        assertEquals(project, ((TextView) create.findViewById(R.id.tv_project)).getText().toString());

        // The click is repeated until the node picker shows, so a click made before the picker can
        // open does not fail the test.
        waitFor(() -> {
            click(create.findViewById(R.id.ll_node));
            return ProjectMoreFixtures.pickerShowing();
        });
        ProjectMoreFixtures.pickOption("强电布线");
        ((EditText) create.findViewById(R.id.et_change_order)).setText(order);
        ((EditText) create.findViewById(R.id.et_change_content)).setText("客厅增加一路灯控");
        click(create.findViewById(R.id.ll_modify_type));
        ProjectMoreFixtures.pickOption("增加");
        ((EditText) create.findViewById(R.id.et_modify_money)).setText("1200");
        TestApp.uploadCameraPhoto(create, R.id.con_recycleview, CHANGE_ORANGE, "灯控位置");

        click(create.findViewById(R.id.ll_shry));
        // Robolectric records the started activity instead of running it, so MailListActivity is
        // opened from the recorded intent and its result intent is fed back with result code
        // PROJECT_MAIL_LIST.
        ShadowActivity.IntentForResult asked = shadowOf(create).getNextStartedActivityForResult();
        MailListActivity mail = open(MailListActivity.class, asked.intent);
        for (String phone : reviewers) {
            clickText(mail, phone);
        }
        click(mail.findViewById(R.id.rl_bass_complete));
        shadowOf(create).receiveResult(asked.intent, Constants.PROJECT_MAIL_LIST, shadowOf(mail).getResultIntent());

        click(create.findViewById(R.id.btn_commit));
        TestApp.waitForFinish(create);
        assertEquals("变更已提交审核", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Colour of the camera photo attached to each created change; the detail check waits for a
     * picture of this colour to show that the upload reached the detail view.
     */
    private static final int CHANGE_ORANGE = 0xFFEE9922;

    /** The detail a project-change message opens (type 8: data_id is the change). */
    private static ProjectChangeDetailActivity openDetail(ProjectChangeListActivity list, String project) throws Exception {
        View search = list.findViewById(R.id.ll_pro_hide);
        // The search panel is ready once a status label appears; the last TextView whose text
        // equals the project is then clicked.
        waitFor(() -> shows(search, "审核中") || shows(search, "已审核"));
        View row = null;
        for (TextView t : TestApp.textViews(search)) {
            if (t.getText().toString().equals(project)) {
                row = t;
            }
        }
        click(row);
        return openNext(list, ProjectChangeDetailActivity.class);
    }

    @Test
    public void createAChangeAndPassItAsTheReviewer() throws Exception {
        ProjectChangeListActivity list = openList();
        waitForText(list, "福田智能家居");
        assertNull("another template's project", findText(list, "西湖安防"));
        createChange(list, "南山智能家居", "BG-001", reviewer.getU_phone());

        // The list is reopened so it loads again after the submission.
        list = openList();
        View all = tab(list, 0);
        // The new change is pending: 所有 shows it as 审核中, the 审核中 tab lists it but not the other
        // project, and 已审核 does not list it.
        waitFor(() -> shows(all, "审核中"));
        View checking = tab(list, 1);
        waitFor(() -> shows(checking, "南山智能家居"));
        assertEquals(false, shows(checking, "福田智能家居"));
        View checked = tab(list, 2);
        assertEquals(false, shows(checked, "南山智能家居"));

        // searching shows the current tab's matching rows over the tabs
        tab(list, 0);
        ((EditText) list.findViewById(R.id.et_pro_content)).setText("南山");
        // Typing in the search field reveals ll_pro_hide, the panel openDetail reads rows from.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_pro_hide).getVisibility());
        ProjectChangeDetailActivity mine = openDetail(list, "南山智能家居");
        waitForText(mine, "BG-001");
        assertNotNull(findText(mine, "增加"));
        assertNotNull(findText(mine, "1200"));
        assertNotNull(findText(mine, "客厅增加一路灯控"));
        assertEquals("the creator is no reviewer", View.GONE, mine.findViewById(R.id.ll_do_operate).getVisibility());
        TestApp.textViews(mine.getWindow().getDecorView());
        // The first photo in the detail must be the image uploaded in createChange, recognised by
        // its colour.
        TestApp.waitForPicture((ImageView) ((RecyclerView) mine.findViewById(R.id.recycleview)).getChildAt(0)
                .findViewById(R.id.iv_ph_photo), CHANGE_ORANGE);

        // The same Intent is reopened as the reviewer, as a message would open it, so only the
        // signed-in user differs.
        ProjectMoreFixtures.switchTo(reviewer);
        Intent message = mine.getIntent();
        ProjectChangeDetailActivity review = open(ProjectChangeDetailActivity.class, message);
        waitFor(() -> review.findViewById(R.id.ll_do_operate).getVisibility() == View.VISIBLE);
        click(review.findViewById(R.id.btn_pass));
        waitFor(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        waitForText(review, "【通过】");
        // A second pass on a change already reviewed is refused with its own toast and is not
        // applied twice.
        click(review.findViewById(R.id.btn_pass));
        waitFor(() -> "您已审核过该变更".equals(ShadowToast.getTextOfLatestToast()));

        ProjectChangeListActivity after = openList();
        View done = tab(after, 2);
        // After approval the change appears under the 已审核 tab.
        waitFor(() -> shows(done, "南山智能家居"));
    }

    @Test
    public void aRefusedListLoadIsShown() throws Exception {
        // With no signed-in user the list request is refused, and the refusal text reaches the
        // user as a toast.
        UserHelper.logout();
        openList();
        waitFor(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void typingInTheMiddleOfAFullChangeContentKeepsItAt200() throws Exception {
        ProjectChangeListActivity list = openList();
        waitForText(list, "南山智能家居");
        View row = findText(list, "南山智能家居");
        while (row.getId() != R.id.ll_main) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.tv_create));
        CreateProjectChangeActivity create = openNext(list, CreateProjectChangeActivity.class);
        EditText content = (EditText) create.findViewById(R.id.et_change_content);
        // 200 copies of 灯 fill the field to its limit; inserting 控 at index 10 makes 201
        // characters, and the field trims back to 200 while keeping the insert, so it holds 199 灯
        // and the 控.
        content.setText(new String(new char[200]).replace('\0', '灯'));
        content.setSelection(10);
        content.getText().insert(10, "控");
        assertEquals(200, content.length());
        assertEquals("灯灯灯灯灯灯灯灯灯灯控灯", content.getText().toString().substring(0, 12));
        // The counter shows the length after trimming, 200 and not 201.
        assertEquals("200", ((TextView) create.findViewById(R.id.tv_cre_number)).getText().toString());
    }

    @Test
    public void theProcessHubsChangeFormSubmitsAChangeForReview() throws Exception {
        // A separate project with one node is created for this test; percent is put as an int,
        // unlike the string extras.
        String proId = CpmSteps.project("南山别墅", "张三", "12");
        CpmSteps.node(proId, "强电穿管", "30", "");
        Intent intent = intent(ProcessManageDetailActivity.class, "proId", proId, "mobanID", "1",
                "guanJiaName", "王管家", "guanJiaPhone", "13700000001", "proName", "南山别墅",
                "startTime", "2030-01-01", "endTime", "2030-05-10");
        intent.putExtra("percent", 0);
        ProcessManageDetailActivity hub = open(ProcessManageDetailActivity.class, intent);
        waitForText(hub, "强电穿管");
        // btn_xmbg opens the change form on the hub itself, so the same field IDs as in
        // CreateProjectChangeActivity are filled here.
        click(hub.findViewById(R.id.btn_xmbg));
        click(hub.findViewById(R.id.ll_node));
        ProjectMoreFixtures.pickOption("强电穿管");
        ((EditText) hub.findViewById(R.id.et_change_order)).setText("BG-003");
        ((EditText) hub.findViewById(R.id.et_change_content)).setText("主卧加装窗帘电机");
        click(hub.findViewById(R.id.ll_modify_type));
        ProjectMoreFixtures.pickOption("增加");
        ((EditText) hub.findViewById(R.id.et_modify_money)).setText("800");
        click(hub.findViewById(R.id.ll_shry));
        // Reviewers are picked through the CpmSteps helper instead of the MailListActivity round
        // trip used in createChange.
        CpmSteps.pickContacts(hub, reviewer.getU_phone());
        click(hub.findViewById(R.id.btn_commit));
        TestApp.waitForFinish(hub);
        assertEquals("变更已提交审核", ShadowToast.getTextOfLatestToast());

        ProjectMoreFixtures.switchTo(reviewer);
        // As the reviewer, the change is found under 审核中 and opened through search, where the
        // review buttons become visible.
        ProjectChangeListActivity list = openList();
        View checking = tab(list, 1);
        waitFor(() -> shows(checking, "南山别墅"));
        ((EditText) list.findViewById(R.id.et_pro_content)).setText("别墅");
        ProjectChangeDetailActivity review = openDetail(list, "南山别墅");
        waitForText(review, "BG-003");
        assertNotNull(findText(review, "布线"));
        waitFor(() -> review.findViewById(R.id.ll_do_operate).getVisibility() == View.VISIBLE);
    }

    @Test
    public void oneRejectionEndsTheReviewAndNeedsAReason() throws Exception {
        ProjectChangeListActivity list = openList();
        // Two reviewers are chosen so the test can show that one rejection closes the review for
        // both.
        createChange(list, "福田智能家居", "BG-002", reviewer.getU_phone(), secondReviewer.getU_phone());

        ProjectMoreFixtures.switchTo(reviewer);
        list = openList();
        ((EditText) list.findViewById(R.id.et_pro_content)).setText("福田");
        ProjectChangeDetailActivity review = openDetail(list, "福田智能家居");
        waitFor(() -> review.findViewById(R.id.ll_do_operate).getVisibility() == View.VISIBLE);
        click(review.findViewById(R.id.btn_unpass));
        Dialog reason = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason is refused with a toast, and the same dialog is used
        // again for the second try.
        click(reason.findViewById(R.id.dialog_left_button));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.dialog_edit)).setText("金额超出预算");
        click(reason.findViewById(R.id.dialog_left_button));
        // The rejection shows in the detail as 【不通过】 together with the reason given.
        waitFor(() -> "已驳回".equals(ShadowToast.getTextOfLatestToast()));
        waitForText(review, "【不通过】");
        assertNotNull(findText(review, "金额超出预算"));

        // the second reviewer comes too late: the change is reviewed
        ProjectMoreFixtures.switchTo(secondReviewer);
        // The second reviewer opens the same Intent; the change already shows 【不通过】 and the review
        // buttons stay hidden.
        ProjectChangeDetailActivity late = open(ProjectChangeDetailActivity.class, review.getIntent());
        waitForText(late, "BG-002");
        waitForText(late, "【不通过】");
        assertEquals(View.GONE, late.findViewById(R.id.ll_do_operate).getVisibility());
    }
}
