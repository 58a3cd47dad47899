/*
 * Drives the project patrol screens against the test backend, starting each test from a new
 * company with a handler, a creator who stays signed in, and two projects of templates 1 and 2.
 * One test filters the list, creates a patrol from a project's row, reads it as its creator,
 * handles it with a photo as the handler and views the result. Another pages past the first ten
 * projects, and the last checks the toasts that stop a patrol lacking a node or a handler.
 */
package com.telvifen.app.deepuse.views.activity.projectmore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmPhotoActivity;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateProjectCheckActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectCheckDetailActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectCheckListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.openNext;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Project patrols: the list (from the process screen's third bottom button), creating a patrol from
 * a project's row, and handling it from the detail its row or a message opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectCheckTest {

    /**
     * The colleague each new patrol is handed to: the first test picks them by phone in the
     * contact list and later switches to this account to handle the patrol.
     */
    private UserModel handler;

    @Before
    public void people() throws Exception {
        ProjectMoreFixtures.signUpInNewCompany();
        handler = ProjectMoreFixtures.signUpColleague();
        UserModel creator = ProjectMoreFixtures.signUpColleague();
        ProjectMoreFixtures.befriend(creator, handler);      //the patrol's creator stays signed in
        ProjectMoreFixtures.project("南山智能家居", "1", "广东省深圳市南山区");
        // The template 2 project gives the first test's search filter something to hide.
        ProjectMoreFixtures.project("西湖安防", "2", "浙江省杭州市西湖区");
    }

    private static ProjectCheckListActivity openList() {
        return open(ProjectCheckListActivity.class, intent(ProjectCheckListActivity.class));
    }

    /**
     * Climbs from the view showing the project's name up to its ll_main row, so buttons such as
     * tv_create are looked up in that row alone; the name must already be shown.
     */
    private static View row(ProjectCheckListActivity list, String project) {
        View row = findText(list, project);
        while (row.getId() != R.id.ll_main) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The create screen from the project's row, with the node list loaded. */
    private static CreateProjectCheckActivity openCreate(ProjectCheckListActivity list, String project) throws Exception {
        waitForText(list, project);
        click(row(list, project).findViewById(R.id.tv_create));
        CreateProjectCheckActivity create = openNext(list, CreateProjectCheckActivity.class);
        // The node list loads in the background, so the node field is tapped again until a picker
        // shows; callers then pick from it or dismiss it.
        waitFor(() -> {
            click(create.findViewById(R.id.ll_node));
            return ProjectMoreFixtures.pickerShowing();
        });
        return create;
    }

    @Test
    public void createAPatrolAndHandleItAsTheHandler() throws Exception {
        ProjectCheckListActivity list = openList();
        waitForText(list, "西湖安防");
        ((EditText) list.findViewById(R.id.et_dis_content)).setText("南山");
        ((XRecyclerContentLayout) list.findViewById(R.id.all_xrecycleview)).onRefresh();
        // Refreshing with 南山 in the search box reloads the list, which counts as filtered once the
        // template 2 project has gone.
        waitFor(() -> findText(list, "西湖安防") == null);
        assertNotNull(findText(list, "南山智能家居"));

        CreateProjectCheckActivity create = openCreate(list, "南山智能家居");
        ProjectMoreFixtures.pickOption("弱电布线");
        // Picking the node 弱电布线 is expected to fill the progress field with 布线.
        assertEquals("布线", ((TextView) create.findViewById(R.id.tv_trim_progress)).getText().toString());
        ((EditText) create.findViewById(R.id.et_check_name)).setText("弱电箱检查");
        click(create.findViewById(R.id.ll_check_date));
        // Confirming the date pickers without turning them keeps the dates they open with.
        ProjectMoreFixtures.confirmPicker();
        click(create.findViewById(R.id.ll_latest_date));
        ProjectMoreFixtures.confirmPicker();
        click(create.findViewById(R.id.ll_deal));
        // The handler field starts the contact list for a result. Robolectric does not launch it,
        // so the test opens it from the recorded intent and feeds its result back by hand.
        ShadowActivity.IntentForResult asked = shadowOf(create).getNextStartedActivityForResult();
        MailListActivity mail = open(MailListActivity.class, asked.intent);
        clickText(mail, handler.getU_phone());      //one person: picking closes the list
        TestApp.waitForFinish(mail);
        // The result reaches the create screen under the code Constants.PROJECT_MAIL_LIST,
        // carrying the intent the contact list set when it closed.
        shadowOf(create).receiveResult(asked.intent, Constants.PROJECT_MAIL_LIST, shadowOf(mail).getResultIntent());
        assertEquals(handler.getU_phone(), ((TextView) create.findViewById(R.id.tv_deal_person)).getText().toString());
        click(create.findViewById(R.id.btn_commit));
        TestApp.waitForFinish(create);
        assertEquals("巡查已创建", ShadowToast.getTextOfLatestToast());

        ProjectCheckListActivity again = openList();
        waitForText(again, "南山智能家居");
        // Tapping the project row shows its patrols, here the one just made, still 待处理.
        click(row(again, "南山智能家居"));
        waitForText(again, "弱电箱检查");
        assertNotNull(findText(again, "待处理"));
        clickText(again, "弱电箱检查");
        ProjectCheckDetailActivity mine = openNext(again, ProjectCheckDetailActivity.class);
        waitForText(mine, "弱电箱检查");
        assertNotNull(findText(mine, "弱电布线"));
        assertEquals("the creator only reads it", View.GONE, mine.findViewById(R.id.btn_commit).getVisibility());
        assertNotNull(findText(mine, "待处理"));

        ProjectMoreFixtures.switchTo(handler);
        // Opening the detail again with the creator's intent, now signed in as the handler, must
        // bring up the commit button and the handling area.
        ProjectCheckDetailActivity deal = open(ProjectCheckDetailActivity.class, mine.getIntent());
        waitFor(() -> deal.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, deal.findViewById(R.id.ll_deal).getVisibility());
        // The handling photo is filled with DEALT_GREEN and noted 已重新接线, so its picture can be
        // recognised after the round trip through the backend.
        TestApp.uploadCameraPhoto(deal, R.id.deal_recycleview, DEALT_GREEN, "已重新接线");
        click(deal.findViewById(R.id.btn_commit));
        TestApp.waitForFinish(deal);
        assertEquals("处理已提交", ShadowToast.getTextOfLatestToast());

        ProjectCheckDetailActivity done = open(ProjectCheckDetailActivity.class, mine.getIntent());
        waitForText(done, "已处理");
        assertEquals(View.GONE, done.findViewById(R.id.btn_commit).getVisibility());
        // the photo of the handling shows, and opens in the photo viewer
        waitForText(done, "处理图片");
        // The picture is the iv_ph_photo beside the 处理图片 label, found through the label's parent.
        ImageView shown = (ImageView) ((View) findText(done, "处理图片").getParent()).findViewById(R.id.iv_ph_photo);
        TestApp.waitForPicture(shown, DEALT_GREEN);
        click(shown);
        ConfirmPhotoActivity viewer = openNext(done, ConfirmPhotoActivity.class);
        GridView grid = (GridView) viewer.findViewById(R.id.cp_gridView);
        // The viewer's grid adapter is asked for its first cell directly, and that cell must show
        // the same picture.
        TestApp.waitForPicture((ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_see_photo), DEALT_GREEN);
    }

    /**
     * Colour of the handler's camera photo; waitForPicture compares the pictures shown later
     * against it.
     */
    private static final int DEALT_GREEN = 0xFF33AA55;

    @Test
    public void theListShowsTheProjectsPastTheFirstPageOfTen() throws Exception {
        for (int i = 1; i <= 9; i++) {
            // These nine projects join the two made in people().
            ProjectMoreFixtures.project("福田项目" + i, "1", "广东省深圳市福田区");
        }
        ProjectCheckListActivity list = openList();
        waitForText(list, "福田项目1");
        // eleven projects: the first page shows ten, scrolling to its end shows the eleventh
        RecyclerView rows = ((XRecyclerContentLayout) list.findViewById(R.id.all_xrecycleview)).getRecyclerView();
        waitFor(() -> {
            // Scrolling to the last loaded row asks the list for its next page, and the scroll
            // repeats until 福田项目9 shows.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return findText(list, "福田项目9") != null;
        });
        rows.scrollToPosition(0);
        // Scrolling back shows that the first page's rows stay in the list after the next page is
        // added.
        assertNotNull(findText(list, "南山智能家居"));
    }

    @Test
    public void aPatrolNeedsANodeAndAHandler() throws Exception {
        ProjectCheckListActivity list = openList();
        CreateProjectCheckActivity create = openCreate(list, "南山智能家居");
        // The node picker is closed without a choice, so the patrol has no node.
        ProjectMoreFixtures.picker().dismiss();
        ((EditText) create.findViewById(R.id.et_check_name)).setText("开关面板检查");
        click(create.findViewById(R.id.ll_check_date));
        ProjectMoreFixtures.confirmPicker();
        click(create.findViewById(R.id.ll_latest_date));
        ProjectMoreFixtures.confirmPicker();
        click(create.findViewById(R.id.btn_commit));
        // Without a node, committing shows the 请选择巡查节点 toast; waitFor allows for the toast coming
        // late.
        waitFor(() -> "请选择巡查节点".equals(ShadowToast.getTextOfLatestToast()));

        click(create.findViewById(R.id.ll_node));
        ProjectMoreFixtures.pickOption("面板安装");
        click(create.findViewById(R.id.btn_commit));
        // With a node but no handler, the next toast is 请选择处理人, and the screen stays open.
        waitFor(() -> "请选择处理人".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());
    }
}
