/*
 * Drives the project-state screens under Robolectric, from the state list for template "1" through
 * its add button to the create screen and back. Each test starts in a fresh company that holds two
 * projects on different templates. It picks a project, a planned finish date and a reason on the
 * create screen, submits, and then reopens the list to read back what was saved. Dates are
 * compared as yyyy-MM-dd strings built with DateUtils, so the assertions depend on the screens
 * using the same format.
 */
package com.telvifen.app.deepuse.views.activity.projectmore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.construction.CpmSteps;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateProjectStateActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectStateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;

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
import static org.junit.Assert.assertNull;

/** Project state changes, opened from the process screen's fifth bottom button. */
@RunWith(RobolectricTestRunner.class)
public class ProjectStateActivityTest {

    /**
     * Runs before every test: the new company keeps projects from other tests out of the picker,
     * and the two templates ("1" and "2") let the first test check that only the list's template
     * is offered.
     */
    @Before
    public void projects() throws Exception {
        ProjectMoreFixtures.signUpInNewCompany();
        ProjectMoreFixtures.project("南山智能家居", "1", "广东省深圳市南山区");
        ProjectMoreFixtures.project("西湖安防", "2", "浙江省杭州市西湖区");
    }

    /**
     * The mobanID extra "1" matches the template of the first fixture project, so only projects
     * built on template "1" belong to this list.
     */
    private ProjectStateActivity openStates() {
        return open(ProjectStateActivity.class, intent(ProjectStateActivity.class, "mobanID", "1"));
    }

    /** The add button of the state list, then the project picker once the projects have come. */
    private CreateProjectStateActivity openCreate() throws Exception {
        ProjectStateActivity states = openStates();
        click(states.findViewById(R.id.iv_add));
        CreateProjectStateActivity create = openNext(states, CreateProjectStateActivity.class);
        // The picker can only open once the project list has arrived, so waitFor keeps clicking
        // the name row until a dialog is showing.
        waitFor(() -> {
            click(create.findViewById(R.id.ll_name));
            return ProjectMoreFixtures.pickerShowing();
        });
        return create;
    }

    @Test
    public void recordAStateChangeAndSeeItInTheList() throws Exception {
        CreateProjectStateActivity create = openCreate();
        // only the template's projects are offered
        assertEquals(Arrays.asList("南山智能家居"), ProjectMoreFixtures.pickerOptions());
        // pickOption turns the first wheel to this text and presses 确定, which fills the project
        // name row checked on the next line.
        ProjectMoreFixtures.pickOption("南山智能家居");
        assertEquals("南山智能家居", ((TextView) create.findViewById(R.id.tv_project_name)).getText().toString());
        click(create.findViewById(R.id.ll_plan_finish_date));
        // Confirming without turning the wheels keeps today's date, which is why the expected text
        // is today formatted as yyyy-MM-dd.
        ProjectMoreFixtures.confirmPicker();
        assertEquals(DateUtils.dateFormat("yyyy-MM-dd", new Date()),
                ((TextView) create.findViewById(R.id.tv_predict_finish_time)).getText().toString());
        ((EditText) create.findViewById(R.id.et_reason)).setText("业主要求增加两个房间的灯控");
        // A solid-colour photo lets the list's thumbnail be matched later by its pixel colour
        // rather than by file name.
        TestApp.uploadCameraPhoto(create, R.id.con_recycleview, STATE_RED, "灯控图纸");
        click(create.findViewById(R.id.btn_commit));
        TestApp.waitForFinish(create);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ProjectStateActivity states = openStates();
        waitForText(states, "南山智能家居");
        // The reason stays hidden until the project's row is clicked open, so it must be absent
        // here and present afterwards.
        assertNull(findText(states, "业主要求增加两个房间的灯控"));
        clickText(states, "南山智能家居");
        waitForText(states, "业主要求增加两个房间的灯控");
        View row = (View) findText(states, "业主要求增加两个房间的灯控").getParent();
        // Climbs from the reason's text view through its parents until a view that holds the
        // nineGrid is found, which is the row of this change.
        while (row.findViewById(R.id.nineGrid) == null) {
            row = (View) row.getParent();
        }
        TestApp.waitForPicture((ImageView) ((ViewGroup) row.findViewById(R.id.nineGrid)).getChildAt(0), STATE_RED);
    }

    /**
     * Opaque red (alpha FF) used both for the uploaded photo and as the colour the thumbnail is
     * expected to show.
     */
    private static final int STATE_RED = 0xFFCC3333;

    @Test
    public void aDelayIsCountedFromThePlannedFinishAndKept() throws Exception {
        String proId = ProjectMoreFixtures.project("罗湖智能家居", "1", "广东省深圳市罗湖区");
        // Three days before now: 3 × 24 × 3600 × 1000 = 259,200,000 ms; if today is the 10th,
        // planned is the 7th.
        String planned = DateUtils.dateFormat("yyyy-MM-dd", new Date(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L));
        String today = DateUtils.dateFormat("yyyy-MM-dd", new Date());
        // A node whose planned start and end both fall on that date; the create screen is then
        // expected to show it as the project's planned finish.
        CpmSteps.ok(CpmSteps.processService().nodeAdd(UserHelper.getToken(), UserHelper.getUid(), proId, "121", "12",
                "强电穿管", "30", planned, planned, "", UserHelper.getCompanyId()).blockingFirst());
        CreateProjectStateActivity create = openCreate();
        ProjectMoreFixtures.pickOption("罗湖智能家居");
        assertEquals(planned, ((TextView) create.findViewById(R.id.tv_plan_finish_time)).getText().toString());
        click(create.findViewById(R.id.ll_plan_finish_date));
        ProjectMoreFixtures.confirmPicker();
        // Today minus the planned date is 3 days, so the change is shown as a delay of 3.
        assertEquals("延期3天", ((TextView) create.findViewById(R.id.tv_project_change_days)).getText().toString());
        ((EditText) create.findViewById(R.id.et_reason)).setText("弱电箱到货晚了");
        click(create.findViewById(R.id.btn_commit));
        TestApp.waitForFinish(create);

        ProjectStateActivity states = openStates();
        clickText(states, "罗湖智能家居");
        waitForText(states, "弱电箱到货晚了");
        assertEquals("3", ((TextView) states.findViewById(R.id.tv_delay_date)).getText().toString());
        // the new date is the project's finish from now on
        CreateProjectStateActivity next = openCreate();
        ProjectMoreFixtures.pickOption("罗湖智能家居");
        assertEquals(today, ((TextView) next.findViewById(R.id.tv_plan_finish_time)).getText().toString());
    }

    @Test
    public void aChangeNeedsAProjectAndAReason() throws Exception {
        CreateProjectStateActivity create = openCreate();
        // Dismissing the picker leaves no project chosen, so the submit must stop at the project
        // check before the reason is looked at.
        ProjectMoreFixtures.picker().dismiss();
        ((EditText) create.findViewById(R.id.et_reason)).setText("材料未到");
        click(create.findViewById(R.id.btn_commit));
        waitFor(() -> "请选择项目".equals(ShadowToast.getTextOfLatestToast()));

        click(create.findViewById(R.id.ll_name));
        ProjectMoreFixtures.pickOption("南山智能家居");
        click(create.findViewById(R.id.ll_plan_finish_date));
        ProjectMoreFixtures.confirmPicker();
        ((EditText) create.findViewById(R.id.et_reason)).setText("  ");
        click(create.findViewById(R.id.btn_commit));
        waitFor(() -> "请输入变更原因".equals(ShadowToast.getTextOfLatestToast()));
        // A failed check leaves the screen open with its commit button still visible, so the user
        // can correct the form and retry.
        assertFalse(create.isFinishing());
        assertEquals(View.VISIBLE, create.findViewById(R.id.btn_commit).getVisibility());
    }
}
