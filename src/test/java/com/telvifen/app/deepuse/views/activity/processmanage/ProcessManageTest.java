/*
 * Exercises a project's process screens against a company and project created fresh in @Before.
 * Most tests open the hub, either directly with the construction list's extras or by tapping the
 * project in that list. They then work its node tree: adding, editing and deleting plan nodes, or
 * following a file, inspection, share or log action to the screen or dialog it opens. Other tests
 * seed patrols, changes and nodes through the API and check that they reach their assignee as
 * to-dos. The rest open a node, member or photo screen directly and read back what it saves or
 * returns.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.views.activity.MessageActivity;
import com.telvifen.app.deepuse.views.activity.construction.ConstructionListActivity;
import com.telvifen.app.deepuse.views.activity.construction.CpmSteps;
import com.telvifen.app.deepuse.views.activity.project.ProjectSteps;
import com.telvifen.app.deepuse.views.activity.project.TbsWebviewActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeDetailActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectCheckDetailActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesListShowActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateInnerDailyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForFinish;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A project's process: the hub opened from the construction list, its node tree, the node
 * screens it opens, the project code and the log entry points.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessManageTest {

    private String proId;

    @Before
    public void projectAtTheWiringStage() throws Exception {
        CpmSteps.signUpInNewCompany();
        proId = CpmSteps.project("南山别墅", "张三", "12");
    }

    /** The Intent the construction list sends for the project. */
    private ProcessManageDetailActivity openHub() {
        // The extras are the same as the construction list sends. percent is added separately
        // below because it goes in as an int, while intent() takes these values as strings.
        Intent intent = intent(ProcessManageDetailActivity.class, "proId", proId, "mobanID", "1",
                "guanJiaName", "王管家", "guanJiaPhone", "13700000001", "proName", "南山别墅",
                "startTime", "2030-01-01", "endTime", "");
        intent.putExtra("percent", 0);
        return open(ProcessManageDetailActivity.class, intent);
    }

    /** The hub as the construction list of the stage 布线 opens it for the project. */
    private ProcessManageDetailActivity openFromList() throws Exception {
        // Opens the stage list with these type, template and node-type values. Tapping the
        // project's name starts the hub, and openNext returns that started screen.
        ConstructionListActivity list = open(ConstructionListActivity.class, intent(ConstructionListActivity.class,
                "TypeID", "2", "mobanID", "1", "NodeTypeID", "12"));
        clickText(list, "南山别墅");
        return TestApp.openNext(list, ProcessManageDetailActivity.class);
    }

    /** yyyy-MM-dd of today plus the days. */
    private static String day(int days) {
        // The 1000L makes the final product a long. day(4) therefore adds 4 * 86,400,000 =
        // 345,600,000 ms to now before formatting the date.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 24 * 3600 * 1000L));
    }

    /** Opens the node form under 强电布线, types the name and picks today and the end in the date pickers; the form. */
    private static Dialog nodeForm(Activity hub, String name, String end) throws Exception {
        // The start is always today and the end is chosen through the date picker. As the last
        // plan test shows, the end the form keeps may differ from the end asked for.
        waitForText(hub, "强电布线");
        click(row(hub, "强电布线").findViewById(R.id.tv_node_add));
        // The node dialog is captured right after the add tap, because the date pickers opened
        // next may become the latest dialog.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_node_name)).setText(name);
        click(form.findViewById(R.id.et_node_plan_start));
        ProjectSteps.pickDate(day(0));
        click(form.findViewById(R.id.et_node_plan_end));
        ProjectSteps.pickDate(end);
        return form;
    }

    /** The view of the dialog shown last with the given id. */
    private static View inDialog(int id) {
        // Asserts that a dialog exists, so a missing one fails with a clear "no dialog" message
        // rather than a null dereference.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.findViewById(id);
    }

    /** Fills the node dialog shown last and confirms it. */
    private static void fillNode(String name, String start, String end) {
        ((EditText) inDialog(R.id.et_node_name)).setText(name);
        ((TextView) inDialog(R.id.et_node_plan_start)).setText(start);
        ((TextView) inDialog(R.id.et_node_plan_end)).setText(end);
        // The date fields are set as plain text, skipping the pickers, so dates can be entered in
        // any order. The validation test depends on this.
        click(inDialog(R.id.tv_node_sure));
    }

    /** The row of the node tree showing text (a node type or a node). */
    private static View row(Activity hub, String text) {
        View v = findText(hub, text);
        assertNotNull("no " + text, v);
        // Climbs from the matched text until its parent is one of the two tree containers. The
        // returned view is then the whole row, which holds that row's add, edit and delete
        // buttons.
        while (((View) v.getParent()).getId() != R.id.ll_nodes && ((View) v.getParent()).getId() != R.id.ll_node_types) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void planNodesAddEditAndDelete() throws Exception {
        ProcessManageDetailActivity hub = openHub();
        waitForText(hub, "强电布线");
        assertNotNull(findText(hub, "设备安装"));

        click(row(hub, "强电布线").findViewById(R.id.tv_node_add));
        // An end date before the start date is refused with a toast. The next fillNode refills the
        // latest dialog with the dates in the right order.
        fillNode("强电穿管", "2030-05-10", "2030-05-01");
        assertEquals("计划完成时间不能小于计划执行时间", ShadowToast.getTextOfLatestToast());
        fillNode("强电穿管", "2030-05-01", "2030-05-10");
        waitForText(hub, "强电穿管");
        assertNotNull(findText(hub, "2030-05-01 ~ 2030-05-10"));
        // A newly added node is listed as 未完成 together with its date span.
        assertNotNull(findText(hub, "未完成"));

        click(row(hub, "强电穿管").findViewById(R.id.tv_node_edit));
        // The edit dialog opens prefilled with the node's current name.
        assertEquals("强电穿管", ((EditText) inDialog(R.id.et_node_name)).getText().toString());
        fillNode("强电穿管及接线", "2030-05-01", "2030-05-12");
        waitForText(hub, "强电穿管及接线");
        assertNotNull(findText(hub, "2030-05-01 ~ 2030-05-12"));

        click(row(hub, "强电穿管及接线").findViewById(R.id.tv_node_delete));
        waitFor(() -> findText(hub, "强电穿管及接线") == null);
        // The node list is read back from the server, so deletion is checked there and not only on
        // screen.
        assertTrue(CpmSteps.nodes(proId).isEmpty());
    }

    @Test
    public void thePlanGrowsWithItsNodesUntilAFinishIsPlanned() throws Exception {
        ProcessManageDetailActivity hub = openFromList();
        click(nodeForm(hub, "强电穿管", day(4)).findViewById(R.id.tv_node_sure));
        // The first node runs from today to day(4), and that span appears in the tree.
        waitForText(hub, day(0) + " ~ " + day(4));

        // Reopening through the list builds a fresh hub. A second node that ends later stretches
        // the shown span to day(9).
        ProcessManageDetailActivity reopened = openFromList();
        Dialog second = nodeForm(reopened, "强电接线", day(9));
        // With no finish planned yet, the end picked in the form is kept unchanged.
        assertEquals(day(9), ((TextView) second.findViewById(R.id.et_node_plan_end)).getText().toString());
        click(second.findViewById(R.id.tv_node_sure));
        waitForText(reopened, day(0) + " ~ " + day(9));

        // a state change plans the finish (CreateProjectStateActivity's call): the nodes end by it
        CpmSteps.ok(ApiHelper.getApiService().proChangeSave(UserHelper.getToken(), UserHelper.getUid(), proId, day(20),
                "11", "业主加装灯控", "", "1", UserHelper.getCompanyId()).blockingFirst());
        // Asking for day(30) after the finish was set to day(20) leaves day(20) in the end field,
        // so the form limits a node's end to the planned finish.
        Dialog third = nodeForm(openFromList(), "灯控布线", day(30));
        assertEquals(day(20), ((TextView) third.findViewById(R.id.et_node_plan_end)).getText().toString());
    }

    @Test
    public void theFilesPageOpensAGroupThenAFile() throws Exception {
        ProcessManageDetailActivity hub = openHub();
        click(hub.findViewById(R.id.btn_files));
        // btn_files shows the file groups inside the hub, and tapping a group by its label starts
        // the file list screen.
        clickText(hub, "深化图纸");
        ProjectFilesListShowActivity files = TestApp.openNext(hub, ProjectFilesListShowActivity.class);
        waitForText(files, "shenhua-2.dwg");
        clickText(files, "shenhua-2.dwg");
        // the reader takes no drawings: after the download it offers to open the file elsewhere
        TbsWebviewActivity file = TestApp.openNext(files, TbsWebviewActivity.class);
        // tv_tbs_xiazai starts the download. The test then waits until ll_tbs_hide is visible and
        // names the file.
        click(file.findViewById(R.id.tv_tbs_xiazai));
        waitFor(() -> file.findViewById(R.id.ll_tbs_hide).getVisibility() == View.VISIBLE);
        assertEquals("shenhua-2.dwg", ((TextView) file.findViewById(R.id.tv_tbs_text)).getText().toString());
    }

    @Test
    public void aPatrolAChangeAndANodeReachTheirPeopleAsToDos() throws Exception {
        UserModel worker = CpmSteps.colleague();
        CpmSteps.colleague();   //who files them
        // Today's date, in the same pattern as day(0), is used as both dates of the patrol.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ApiService api = ApiHelper.getApiService();
        CpmSteps.ok(api.saveProCheck(UserHelper.getToken(), UserHelper.getUid(), proId, "卫生间防水", "12", "121",
                today, today, worker.getUid(), "", "", UserHelper.getCompanyId()).blockingFirst());
        CpmSteps.ok(api.saveChange(UserHelper.getToken(), UserHelper.getUid(), "0", proId, "1", "12", "BG-009",
                "增加插座", "1", "300", worker.getUid(), "", "1", UserHelper.getCompanyId()).blockingFirst());
        // A node is created and then saved through nodeCgSave with the worker as recipient and a
        // note. This should put a completion notice in the worker's messages.
        String jobId = CpmSteps.node(proId, "强电穿管", "30", "");
        CpmSteps.ok(CpmSteps.processService().nodeCgSave(UserHelper.getToken(), UserHelper.getUid(),
                UserHelper.getCompanyId(), jobId, "2", worker.getUid(), "管线已穿好", "").blockingFirst());

        // From here the session belongs to the worker, so the message list and the to-do count are
        // the worker's.
        CpmSteps.switchTo(worker);
        MessageActivity messages = open(MessageActivity.class, intent(MessageActivity.class));
        // Each message is found by its full text, which names the project and the item. Each tap
        // starts its own detail screen, and all three stay open for the steps that follow.
        clickText(messages, "项目「南山别墅」的巡查「卫生间防水」待您处理");
        ProjectCheckDetailActivity patrol = TestApp.openNext(messages, ProjectCheckDetailActivity.class);
        // The commit button is visible only once the patrol detail has loaded, so the test waits
        // for it before moving to the next message.
        waitFor(() -> patrol.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        clickText(messages, "项目「南山别墅」的变更「BG-009」待您审核");
        ProjectChangeDetailActivity change = TestApp.openNext(messages, ProjectChangeDetailActivity.class);
        waitFor(() -> change.findViewById(R.id.ll_do_operate).getVisibility() == View.VISIBLE);
        clickText(messages, "项目「南山别墅」的节点「强电穿管」已完成，请查看");
        ProcessManageNodeDetailActivity node = TestApp.openNext(messages, ProcessManageNodeDetailActivity.class);
        waitForText(node, "管线已穿好");

        // handled, reviewed and seen: no to-dos left
        click(patrol.findViewById(R.id.btn_commit));
        // The patrol screen finishes after the commit, and the test waits for that before
        // approving the change.
        waitForFinish(patrol);
        click(change.findViewById(R.id.btn_pass));
        waitFor(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        // The node notice was opened above, the patrol was handled and the change approved, so the
        // worker's to-do count must be 0.
        assertEquals(0, api.todolist(UserHelper.getToken(), UserHelper.getUid(), "", UserHelper.getCompanyId())
                .blockingFirst().getRes().getTodoCounts());
    }

    @Test
    public void theDrawerSwitchesToTheProjectDetail() throws Exception {
        ProcessManageDetailActivity hub = openHub();
        waitForText(hub, "强电布线");
        // btn_xmxq swaps the node tree for the project detail inside the same activity. The name
        // passed to CpmSteps.project and the address appear, and the node text is gone.
        click(hub.findViewById(R.id.btn_xmxq));
        waitForText(hub, "张三");
        assertNotNull(findText(hub, "科技园8号"));
        assertNull(findText(hub, "强电布线"));
    }

    @Test
    public void theInspectionPageOpenedAgainPicksItsLastNode() throws Exception {
        ProcessManageDetailActivity hub = openHub();
        click(hub.findViewById(R.id.btn_gcxc));
        // The first picker is cancelled and another page is visited. The inspection page is then
        // opened again and given the first dialog, so the test waits for a new picker instead of
        // accepting the old one.
        Dialog first = nodePicker(hub, null);
        click(ProjectSteps.inDialog("取消"));
        click(hub.findViewById(R.id.btn_files));
        click(hub.findViewById(R.id.btn_gcxc));
        nodePicker(hub, first);

        NumberPicker wheel = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Reads the label at index getMaxValue, which the test treats as the last node. It then
        // picks that position and expects the label in tv_node.
        String last = wheel.getDisplayedValues()[wheel.getMaxValue()];
        ProjectSteps.pick(wheel.getMaxValue());
        assertEquals(last, ((TextView) hub.findViewById(R.id.tv_node)).getText().toString());
    }

    /** Taps the inspection page's node row until a node picker other than previous shows (the nodes load in the background). */
    private static Dialog nodePicker(Activity hub, Dialog previous) throws Exception {
        waitFor(() -> {
            // The tap is repeated inside the condition because the nodes load in the background. A
            // tap made earlier shows no picker, or a dialog without a wheel.
            click(hub.findViewById(R.id.ll_node));
            Dialog d = ShadowDialog.getLatestDialog();
            // The result must be a dialog that is showing, is not previous, and contains a
            // NumberPicker.
            return d != null && d != previous && d.isShowing() && wheel(d.getWindow().getDecorView()) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The first picker wheel under v, or null. */
    private static NumberPicker wheel(View v) {
        // Searches depth first with children in order and returns the first picker found. A leaf
        // that is not a picker skips the loop, because the ViewGroup check fails, and yields null.
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void aPlanNodeIsCompletedWithItsRecord() throws Exception {
        // CpmSteps.node returns the job id, which the node screen's Intent needs together with
        // proId.
        String jobId = CpmSteps.node(proId, "强电穿管", "30", "");
        ProcessManageNodeDetailActivity node = open(ProcessManageNodeDetailActivity.class, intent(
                ProcessManageNodeDetailActivity.class, "jobId", jobId, "proId", proId, "isEdit", "0"));
        waitForText(node, "强电穿管");
        assertNotNull(findText(node, "南山别墅"));
        click(node.findViewById(R.id.tv_commit));
        // With nothing filled in, the commit is refused with this toast and the screen stays open.
        assertEquals("请输入事务记录", ShadowToast.getTextOfLatestToast());

        click(node.findViewById(R.id.tv_user_name));
        // tv_user_name opens the contact picker, and a contact is chosen there by name.
        CpmSteps.pickContacts(node, "李明");
        ((EditText) node.findViewById(R.id.et_notes)).setText("管线已穿好");
        click(node.findViewById(R.id.tv_commit));
        waitForFinish(node);
        // The node's status is read back from the server after the commit, and the test expects
        // 27.
        assertEquals(27, CpmSteps.nodes(proId).get(0).getStatus());

        // a completed node opens read-only with its record
        ProcessManageNodeDetailActivity done = open(ProcessManageNodeDetailActivity.class, intent(
                ProcessManageNodeDetailActivity.class, "jobId", jobId, "proId", proId, "isEdit", "1"));
        waitForText(done, "管线已穿好");
        assertNotNull(findText(done, "李明"));
        assertNotNull(findText(done, "王管家"));
        // Read-only mode hides the commit button while showing the saved record.
        assertEquals(View.GONE, done.findViewById(R.id.tv_commit).getVisibility());
    }

    @Test
    public void aCooperationIsRecordedAndShared() throws Exception {
        String jobId = CpmSteps.node(proId, "吊顶开孔", "32", "2");
        ProcessManageNodePhDetailActivity node = open(ProcessManageNodePhDetailActivity.class, intent(
                ProcessManageNodePhDetailActivity.class, "jobId", jobId, "proId", proId, "isEdit", "0"));
        waitForText(node, "吊顶开孔");
        assertNotNull(findText(node, "王管家"));
        ((EditText) node.findViewById(R.id.et_user_name)).setText("赵师傅");
        click(node.findViewById(R.id.tv_commit));
        // A name without a phone number is refused with this toast.
        assertEquals("请填写配合人员联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) node.findViewById(R.id.et_user_phone)).setText("13911112222");
        click(node.findViewById(R.id.tv_commit));
        waitForFinish(node);

        ProcessManageNodePhDetailActivity done = open(ProcessManageNodePhDetailActivity.class, intent(
                ProcessManageNodePhDetailActivity.class, "jobId", jobId, "proId", proId, "isEdit", "1"));
        waitForText(done, "13911112222");
        // The saved name comes back both as the field's text and as text that findText can locate.
        assertEquals("赵师傅", ((EditText) done.findViewById(R.id.et_user_name)).getText().toString());
        assertNotNull(findText(done, "赵师傅"));

        // the screenshot goes to the SD card
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(done.findViewById(R.id.rl_bass_share));
        // The share sheet is the latest dialog. Every text view in it whose label matches is
        // clicked, and only then is the toast read.
        for (TextView t : TestApp.textViews(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (t.getText().toString().equals("微信")) {
                click(t);
            }
        }
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProjectCodeShowsTheProjectNumber() throws Exception {
        ProcessManageDetailActivity hub = openHub();
        click(hub.findViewById(R.id.iv_right));
        ProcessCodeActivity code = TestApp.openNext(hub, ProcessCodeActivity.class);
        // The expected number is XM, then today's yyyyMMdd, then the project id padded to four
        // digits. For example, an id of "7" ends in 0007.
        String number = "XM" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", Integer.parseInt(proId));
        waitForText(code, number);
        assertNotNull(findText(code, "南山别墅"));
    }

    @Test
    public void anInnerLogStartsByCreatingTheGroup() throws Exception {
        ProcessManageDetailActivity hub = openHub();
        TabLayout tabs = (TabLayout) hub.findViewById(R.id.tablayout);
        // Tab 2 is the inner log tab. Without an inner group, tapping the right icon shows an
        // alert instead of the log form.
        tabs.getTabAt(2).select();
        click(hub.findViewById(R.id.iv_right));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        assertEquals("还未创建群组，无法发布日志！", ((TextView) inDialog(R.id.message)).getText().toString());
        click(inDialog(R.id.ok));
        // The log screen is started only after the alert's ok tap, so the test waits on
        // peekNextStartedActivity. Peeking leaves the Intent in place for getNextStartedActivity
        // to take.
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent log = shadowOf(hub).getNextStartedActivity();
        assertEquals(CreateInnerDailyActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("2", log.getStringExtra("type"));
        assertEquals(proId, log.getStringExtra("proId"));
        // A positive groupID shows that the inner group exists by the time the log screen starts.
        assertTrue(Integer.parseInt(log.getStringExtra("groupID")) > 0);
    }

    @Test
    public void aWorkOrderNodeIsAWorkOrderWaitingForDispatch() throws Exception {
        String jobId = CpmSteps.node(proId, "强电施工派工", "31", "");
        ProcessManageDetailActivity hub = openHub();
        waitForText(hub, "待派工");
        // Tapping the whole row, not one of its buttons, of a node listed as 待派工 starts
        // NewlyWorkerActivity for that job and project.
        click(row(hub, "强电施工派工"));
        Intent worker = shadowOf(hub).getNextStartedActivity();
        assertEquals(NewlyWorkerActivity.class.getName(), worker.getComponent().getClassName());
        assertEquals(jobId, worker.getStringExtra("jobId"));
        assertEquals(proId, worker.getStringExtra("proId"));
    }

    @Test
    public void completedNodesCannotBeDeletedAndAcceptanceNodesNeedATemplate() throws Exception {
        String jobId = CpmSteps.node(proId, "强电穿管", "30", "");
        CpmSteps.ok(CpmSteps.processService().nodeCgSave(UserHelper.getToken(), UserHelper.getUid(),
                UserHelper.getCompanyId(), jobId, "2", "", "已完成", "").blockingFirst());
        ProcessManageDetailActivity hub = openHub();
        waitForText(hub, "已完成");
        click(row(hub, "强电穿管").findViewById(R.id.tv_node_delete));
        // A node saved as complete through nodeCgSave refuses deletion with this toast.
        assertEquals("已完成节点不可以删除", ShadowToast.getTextOfLatestToast());

        click(row(hub, "强电布线").findViewById(R.id.tv_node_add));
        // Checking the fourth node type without choosing a template makes the save fail. The
        // server keeps only the one completed node.
        click(inDialog(R.id.cb_node_type_4));
        fillNode("布线验收", "2030-05-01", "2030-05-10");
        waitFor(() -> "请选择验收模板".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, CpmSteps.nodes(proId).size());
    }

    @Test
    public void aCooperationTemplateIsNotSentWithAnAcceptanceNode() throws Exception {
        ProcessManageDetailActivity hub = openHub();
        waitForText(hub, "强电布线");
        click(row(hub, "强电布线").findViewById(R.id.tv_node_add));
        Dialog form = ShadowDialog.getLatestDialog();
        click(form.findViewById(R.id.cb_node_type_3));
        TextView template = form.findViewById(R.id.et_node_template);
        // The template field is tapped again until a dialog other than the form becomes the
        // latest, since the template choices may not be ready at the first tap.
        waitFor(() -> {
            click(template);
            return ShadowDialog.getLatestDialog() != form;
        });
        ProjectSteps.pick(0);
        assertEquals("水电配合", template.getText().toString());

        // Switching to the fourth type after a template for the third was picked: that template
        // does not count for the new type, so the save is refused and no node is created.
        click(form.findViewById(R.id.cb_node_type_4));
        ((EditText) form.findViewById(R.id.et_node_name)).setText("布线验收");
        ((TextView) form.findViewById(R.id.et_node_plan_start)).setText("2030-05-01");
        ((TextView) form.findViewById(R.id.et_node_plan_end)).setText("2030-05-10");
        click(form.findViewById(R.id.tv_node_sure));
        waitFor(() -> "请选择验收模板".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CpmSteps.nodes(proId).isEmpty());
    }

    @Test
    public void groupMembersArePickedFromContacts() throws Exception {
        // InnerGroupActivity's add cell for the outer group
        Intent intent = intent(AddGroupMemberActivity.class, "type", "1");
        // The screen starts with an empty employee list. The picked members come back under the
        // same key.
        intent.putParcelableArrayListExtra("employee", new ArrayList<MemberModel>());
        AddGroupMemberActivity add = open(AddGroupMemberActivity.class, intent);
        clickText(add, "李明");
        clickText(add, "完成");
        assertTrue(add.isFinishing());
        ArrayList<MemberModel> picked = shadowOf(add).getResultIntent().getParcelableArrayListExtra("employee");
        assertEquals(1, picked.size());
        // Exactly one member comes back, carrying the data id of the contact that was picked.
        assertEquals("20002", picked.get(0).getData_id());
    }

    @Test
    public void aLogPhotoNoteComesBackWithoutUpload() throws Exception {
        SelectPhotoActiviity select = open(SelectPhotoActiviity.class, intent(SelectPhotoActiviity.class));
        ((EditText) select.findViewById(R.id.et_loc_content)).setText("现场照片");
        // With a note typed and no photo chosen, the upload button finishes at once with RESULT_OK
        // and a LocationPhotoBean. The bean carries the note and an empty getBmp().
        click(select.findViewById(R.id.rl_bass_upload));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        LocationPhotoBean bean = (LocationPhotoBean) shadowOf(select).getResultIntent().getSerializableExtra("photoBean");
        assertEquals("现场照片", bean.getExlpain());
        assertTrue(bean.getBmp().isEmpty());
    }
}
