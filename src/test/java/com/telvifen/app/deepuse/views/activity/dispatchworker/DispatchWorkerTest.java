/*
 * Drives the work-order screens under Robolectric: before each test a dispatcher and a contractor
 * colleague are signed up in one company and befriended, then each test either fills in screens by
 * hand or has order() build an order up to a given state through direct API calls. order()
 * switches the signed-in user to the contractor for the contractor's steps and back to the
 * dispatcher at the end, so every test starts its screens as the dispatcher unless it switches
 * explicitly. Rows are found with openRow and inTab, which look only at the pager tab on screen.
 * Results are checked in toasts and in the fake backend's work-order store, where last() is the
 * newest order.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.backend.WorkOrder;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.MessageActivity;
import com.telvifen.app.deepuse.views.activity.construction.CpmSteps;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.dialog;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.inDialog;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.pick;
import static com.telvifen.app.deepuse.views.activity.project.ProjectSteps.pickInto;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.openNext;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForFinish;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work orders from the main screen's 派工 tile: one account dispatches, a colleague takes the order. */
@RunWith(RobolectricTestRunner.class)
public class DispatchWorkerTest {

    /**
     * The account signed in after setup and after each order() or handOver() call.
     */
    private UserModel dispatcher;

    /**
     * Befriended in setup so he appears in the dispatcher's contact picker; tests pick him by his
     * phone number.
     */
    private UserModel contractor;

    @Before
    public void twoColleagues() throws Exception {
        dispatcher = CpmSteps.signUpInNewCompany();
        contractor = CpmSteps.colleague();
        // colleague() leaves the new contractor signed in, so this switches back before
        // befriend(), which uses the signed-in user as one side.
        CpmSteps.switchTo(dispatcher);
        CpmSteps.befriend(contractor);
    }

    @Test
    public void createAnOrderForAContractedProject() throws Exception {
        // Filed with a customer and a salesman, whose names the new-order form is expected to copy
        // once the project is picked.
        contractProject("南山别墅");
        DispatchWorkerActivity screen = openDispatch();
        clickText(screen, "新建派工");
        NewlyWorkerActivity newly = openNext(screen, NewlyWorkerActivity.class);

        click(newly.findViewById(R.id.et_new_project));
        ShadowActivity.IntentForResult started = shadowOf(newly).getNextStartedActivityForResult();
        ProjectListActivity projects = open(ProjectListActivity.class, started.intent);
        clickText(projects, "南山别墅");
        // The project list's result is handed back to the form by hand, since the test opened the
        // list itself rather than letting the form's request run.
        shadowOf(newly).receiveResult(started.intent, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        assertEquals("林先生", text(newly, R.id.tv_new_kehu_name));
        assertEquals("陈建国", text(newly, R.id.tv_new_xiaoshou_name));
        // Index 0 of the order-type picker is the type that sets settlement to 按点位结算, as the next
        // line asserts.
        pickInto(newly.findViewById(R.id.et_new_gongdan_type), 0);
        assertEquals("按点位结算", text(newly, R.id.et_new_jiesuan_type));

        //没选承包方
        click(newly.findViewById(R.id.but_new_confirm));
        // Confirming before a contractor is chosen is refused with this toast, and the form stays
        // open.
        assertTrue(ShadowToast.showedToast("请选择承包方"));

        click(newly.findViewById(R.id.tv_new_chengbao_name));
        // The contractor is picked by his phone number, the text the contact picker shows for him.
        CpmSteps.pickContacts(newly, contractor.getU_phone());
        click(newly.findViewById(R.id.et_new_start_time));
        pick();
        click(newly.findViewById(R.id.et_new_end_time));
        pick();
        ((EditText) newly.findViewById(R.id.et_new_content)).setText("客厅和主卧布线");
        click(newly.findViewById(R.id.but_new_confirm));
        waitForFinish(newly);
        // showedToast, not the latest: a screen an earlier test left open may answer a bus event after us
        assertTrue(ShadowToast.showedToast("派工成功"));

        //派工人的待接单里有了，等承包方确认
        clickText(screen, "待接单");
        // The new order shows in the 待接单 tab, and as the newest order in the store it is what
        // last() returns.
        waitFor(() -> inTab(screen, "南山别墅") != null);
        WorkOrder order = last();
        // 6 is the state an order is in when order() makes no call after creating it, that is,
        // awaiting the contractor.
        assertEquals(6, order.status);
        // contractName holds the phone number, the same text the contact picker showed.
        assertEquals(contractor.getU_phone(), order.contractName);
        assertEquals("布线施工", order.typeName);
        assertEquals("客厅和主卧布线", order.notes);
    }

    @Test
    public void typeInTheMiddleOfAFullOrderContent() throws Exception {
        DispatchWorkerActivity screen = openDispatch();
        clickText(screen, "新建派工");
        NewlyWorkerActivity newly = openNext(screen, NewlyWorkerActivity.class);
        EditText content = (EditText) newly.findViewById(R.id.et_new_content);
        // A hundred copies of a two-character word make 200 characters, the count the field's
        // counter shows when full.
        String full = new String(new char[100]).replace("\0", "布线");
        content.setText(full);
        assertEquals("200", text(newly, R.id.tv_new_number));
        // at 200 characters, a word typed after the first two is cut back and the rest stays
        content.setSelection(2);
        // Inserting two more characters at index 2 would make 202; the field cuts the insertion
        // back, so the text and counter stay as they were.
        content.getText().insert(2, "客厅");
        assertEquals(full, content.getText().toString());
        assertEquals("200", text(newly, R.id.tv_new_number));
    }

    @Test
    public void fileAContractFromTheProjectList() throws Exception {
        // 160 bricks are given, the amount the filing charges, so the balance ends at 0.
        TestApp.giveBricks(160);
        DispatchWorkerActivity screen = openDispatch();
        clickText(screen, "新建派工");
        NewlyWorkerActivity newly = openNext(screen, NewlyWorkerActivity.class);
        click(newly.findViewById(R.id.et_new_project));
        ProjectListActivity projects = open(ProjectListActivity.class, shadowOf(newly).getNextStartedActivityForResult().intent);
        clickText(projects, "新建项目");
        ContractFilingActivity filing = openNext(projects, ContractFilingActivity.class);

        ((EditText) filing.findViewById(R.id.et_con_project_name)).setText("前海公寓");
        // Picks index 0 in each of the region picker's three columns.
        pickInto(filing.findViewById(R.id.et_con_choise_quyu), 0, 0, 0);
        ((EditText) filing.findViewById(R.id.et_con_address)).setText("桂湾五路8号");
        ((EditText) filing.findViewById(R.id.et_con_kehu_name)).setText("黄先生");
        ((EditText) filing.findViewById(R.id.et_con_kehu_phone)).setText("13700000002");
        pickInto(filing.findViewById(R.id.et_con_level), 0);
        click(filing.findViewById(R.id.et_con_guwen));
        // The advisor and designer are chosen by name from the people the contact picker offers.
        CpmSteps.pickContacts(filing, "陈建国");
        click(filing.findViewById(R.id.et_con_sheji));
        CpmSteps.pickContacts(filing, "蔡晓雯");
        // 个人支付 and 有限期 chosen, then the dialog closed: the next one files as it shows, 永久 at 160
        click(filing.findViewById(R.id.but_con_commit));
        click(dialog().findViewById(R.id.dialog_geren));
        click(inDialog("创建项目共扣除160块砖"));
        dialog().cancel();
        click(filing.findViewById(R.id.but_con_commit));
        click(inDialog("完成"));
        waitForFinish(filing);
        // The toast states the deduction; the ledger check at the end confirms it.
        assertTrue(ShadowToast.showedToast("建档成功，扣除160块砖"));

        //项目列表刷新出新建的项目，可以选它派工
        waitForText(projects, "前海公寓");
        assertNotNull(findText(projects, "黄先生"));
        clickText(projects, "前海公寓");
        // Picking the new project finishes the list, which hands it back as the new order's
        // project.
        assertTrue(projects.isFinishing());
        // The ledger shows balance 0 and a -160 entry for this filing: 160 given, 160 charged.
        TestApp.waitForBricks("0", "合同建档：前海公寓", "-160");
    }

    @Test
    public void theContractorAcceptsWithAndWithoutAnOnSiteHandover() throws Exception {
        // Both orders start at 7, passed by the contractor, and differ only in how he accepts them
        // below.
        int withHandover = order("福田办公室", 7);
        int without = order("罗湖商铺", 7);
        CpmSteps.switchTo(contractor);
        DispatchWorkerActivity screen = openDispatch();

        ReceivedOrdersActivity first = openRow(screen, "已接单", "福田办公室", ReceivedOrdersActivity.class);
        waitFor(() -> "布线施工".equals(text(first, R.id.tv_rec_gongdan_type)));
        // Committing without touching the on-site toggle asks for an appointment and moves the
        // order to 8, the state order() reaches with appCommitReceived.
        click(first.findViewById(R.id.but_rec_commit));
        waitForFinish(first);
        assertTrue(ShadowToast.showedToast("接单成功，请预约交底时间"));
        // The booking screen is started with this order's job id in wait_data_id, so it opens the
        // same order.
        assertEquals(withHandover, openNext(first, WaitAppointmentActivity.class).getIntent().getIntExtra("wait_data_id", 0));
        assertEquals(8, TestApp.backend().store.workOrder(withHandover).status);

        ReceivedOrdersActivity second = openRow(screen, "已接单", "罗湖商铺", ReceivedOrdersActivity.class);
        waitFor(() -> "罗湖商铺".equals(text(second, R.id.tv_rec_project)));
        // Turning the iv_rec_open toggle and confirming the dialog takes the order straight to 11,
        // skipping states 8 to 10.
        click(second.findViewById(R.id.iv_rec_open));
        click(second.findViewById(R.id.but_rec_commit));
        click(inDialog("确认"));
        waitForFinish(second);
        assertTrue(ShadowToast.showedToast("接单成功，无需定位交底"));
        assertEquals(11, TestApp.backend().store.workOrder(without).status);
    }

    @Test
    public void bookAnAppointment() throws Exception {
        // At 8 the contractor has accepted and the order waits for an appointment.
        int jobID = order("宝安厂房", 8);
        CpmSteps.switchTo(contractor);
        DispatchWorkerActivity screen = openDispatch();
        WaitAppointmentActivity booking = openRow(screen, "待预约", "宝安厂房", WaitAppointmentActivity.class);

        click(booking.findViewById(R.id.but_wait_yuyue));
        // Booking is refused with this toast while no appointee is chosen.
        assertTrue(ShadowToast.showedToast("请选择预约人"));
        click(booking.findViewById(R.id.tv_wait_about_name));
        CpmSteps.pickContacts(booking, dispatcher.getU_phone());
        // The picked time is read back from the field and compared with what the store saved, so
        // the test need not know the picker's values.
        pickInto(booking.findViewById(R.id.et_wait_yuyue_time), 1, 2);
        String time = text(booking, R.id.et_wait_yuyue_time);
        click(booking.findViewById(R.id.but_wait_yuyue));
        waitForFinish(booking);
        assertTrue(ShadowToast.showedToast("预约成功"));

        WorkOrder order = TestApp.backend().store.workOrder(jobID);
        assertEquals(9, order.status);
        assertEquals(time, order.intentionsTime);
        // intentionsUserName holds the appointee's phone number, as picked.
        assertEquals(dispatcher.getU_phone(), order.intentionsUserName);
    }

    @Test
    public void saveAnOnSiteHandover() throws Exception {
        // At 9 order() has booked the dispatcher for 2030-05-02 09:00, which the handover screen
        // shows.
        int jobID = order("龙岗别墅", 9);
        CpmSteps.switchTo(contractor);
        DispatchWorkerActivity screen = openDispatch();
        LocationDiscloseActivity handover = openRow(screen, "待交底", "龙岗别墅", LocationDiscloseActivity.class);
        waitFor(() -> "2030-05-02 09:00".equals(text(handover, R.id.tv_loc_time)));
        assertEquals(dispatcher.getU_phone(), text(handover, R.id.tv_loc_canyu));

        ((EditText) handover.findViewById(R.id.et_loc_jingli_name)).setText("张经理");
        ((EditText) handover.findViewById(R.id.et_loc_jingli_phone)).setText("13800000000");
        // Index 1 of the work-type picker is 精装房, as the next line asserts.
        pickInto(handover.findViewById(R.id.et_loc_zuoye), 1);
        assertEquals("精装房", text(handover, R.id.et_loc_zuoye));
        clickText(handover, "智能照明");
        // The point row's add button and remark field sit two parents above the row's label.
        View point = (View) findText(handover, "开关面板").getParent().getParent();
        click(point.findViewById(R.id.iv_ser_po_add));
        // Two taps give a quantity of 2, which the store later holds in allPoints.
        click(point.findViewById(R.id.iv_ser_po_add));
        ((EditText) point.findViewById(R.id.et_ser_po_remarks)).setText("玄关一个");
        ((EditText) handover.findViewById(R.id.et_loc_content)).setText("按图纸定位");
        // Attaches a camera photo in BOX_BLUE with a caption; the confirm screen and the photo
        // viewer are later checked for the same colour and caption.
        TestApp.uploadCameraPhoto(handover, R.id.loc_recycleview, BOX_BLUE, "弱电箱位置");
        click(handover.findViewById(R.id.but_loc_commit));
        waitForFinish(handover);
        assertTrue(ShadowToast.showedToast("交底已提交"));

        WorkOrder order = TestApp.backend().store.workOrder(jobID);
        assertEquals(10, order.status);
        assertEquals("2", order.allPoints);
        assertEquals("按图纸定位", order.jiaodiNotes);
        // Each saved point is an array whose index 3 holds the remark typed for that row.
        assertEquals("玄关一个", order.points.get(0)[3]);

        //派工人确认时看到照片和说明，点开在看图界面
        CpmSteps.switchTo(dispatcher);
        // The dispatcher finds the saved handover under 交底中, waiting for his confirmation.
        ConfirmBottomActivity confirm = openRow(openDispatch(), "交底中", "龙岗别墅", ConfirmBottomActivity.class);
        waitForText(confirm, "弱电箱位置");
        ImageView shown = (ImageView) confirm.findViewById(R.id.iv_ph_photo);
        TestApp.waitForPicture(shown, BOX_BLUE);
        click(shown);
        ConfirmPhotoActivity viewer = openNext(confirm, ConfirmPhotoActivity.class);
        assertEquals("弱电箱位置", text(viewer, R.id.tv_cp_content));
        GridView grid = (GridView) viewer.findViewById(R.id.cp_gridView);
        // The grid's first cell is built straight from its adapter, then checked for the uploaded
        // colour.
        TestApp.waitForPicture((ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_see_photo), BOX_BLUE);
    }

    /**
     * Colour of the test photo, compared against the pictures the confirm and viewer screens show.
     */
    private static final int BOX_BLUE = 0xFF3366CC;

    @Test
    public void confirmAHandoverRefusedThenAgreedAndViewTheDoneOne() throws Exception {
        // At 10 the handover is saved and waits for the dispatcher to confirm it.
        int jobID = order("盐田民宿", 10);
        DispatchWorkerActivity screen = openDispatch();
        //拒绝：点位有误，退回待交底
        ConfirmBottomActivity refuse = openRow(screen, "交底中", "盐田民宿", ConfirmBottomActivity.class);
        waitFor(() -> "张经理".equals(text(refuse, R.id.tv_but_jingli)));
        click(refuse.findViewById(R.id.but_bu_no));
        // Refusing with this reason returns the order to 9, waiting for a new handover.
        click(inDialog("点位有误，需重新调整"));
        waitForFinish(refuse);
        assertTrue(ShadowToast.showedToast("已退回：点位有误，需重新调整"));
        assertEquals(9, TestApp.backend().store.workOrder(jobID).status);

        //承包方重新交底后，再进派工同意，其中半点算优惠
        handOver(jobID);
        // A fresh dispatch screen is opened so its lists load the order again after the new
        // handover.
        screen = openDispatch();
        ConfirmBottomActivity agree = openRow(screen, "交底中", "盐田民宿", ConfirmBottomActivity.class);
        waitFor(() -> "2".equals(text(agree, R.id.tv_but_zong)));
        click(agree.findViewById(R.id.tv_but_detail));
        ShadowActivity.IntentForResult started = shadowOf(agree).getNextStartedActivityForResult();
        BottomConfirmActivity detail = open(BottomConfirmActivity.class, started.intent);
        assertEquals("按点位结算：", text(detail, R.id.tv_con_type));
        // One tap moves half a point into the discount: total 2 - 0.5 = 1.5, and the done order
        // later shows 0.5 as its discount.
        click(detail.findViewById(R.id.iv_con_add));
        click(detail.findViewById(R.id.but_bu_no));
        // The detail screen's result is handed back by hand, since the test opened it itself.
        shadowOf(agree).receiveResult(started.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("1.5", text(agree, R.id.tv_but_zong));
        click(agree.findViewById(R.id.but_bu_yes));
        waitForFinish(agree);
        assertTrue(ShadowToast.showedToast("已确认交底"));

        // After agreeing, the order moves to 已交底 and opens the same confirm screen, showing the
        // kept total and discount.
        ConfirmBottomActivity done = openRow(screen, "已交底", "盐田民宿", ConfirmBottomActivity.class);
        waitFor(() -> "0.5".equals(text(done, R.id.tv_but_youhui)));
        assertEquals("已交底", text(done, R.id.tv_title));
        assertEquals("1.5", text(done, R.id.tv_but_zong));
        assertNotNull(findText(done, "开关面板"));
    }

    @Test
    public void aWorkOrderToDoOpensItsScreen() throws Exception {
        // At 6 the order waits for the contractor, who gets a to-do message for it.
        int jobID = order("坪山仓库", 6);
        CpmSteps.switchTo(contractor);
        MessageActivity messages = open(MessageActivity.class, intent(MessageActivity.class));
        clickText(messages, "派工单「坪山仓库」待您确认");
        MissedOrderActivity review = openNext(messages, MissedOrderActivity.class);
        assertEquals(jobID, review.getIntent().getIntExtra("wait_data_id", 0));
        waitFor(() -> "坪山仓库".equals(text(review, R.id.tv_mis_project)));
        assertEquals("待接单", text(review, R.id.tv_title));

        // refused: the dispatcher's to-do opens the dispatch form, which sends that order out again
        CpmSteps.ok(api().appCommitMissed(UserHelper.getToken(), UserHelper.getUid(), jobID + "", "2", "人手不够").blockingFirst());
        CpmSteps.switchTo(dispatcher);
        MessageActivity mine = open(MessageActivity.class, intent(MessageActivity.class));
        clickText(mine, "派工单「坪山仓库」待派工");
        // Re-dispatching from the to-do reuses the same order: the job id is unchanged and it goes
        // back to 6.
        CreateWorkerActivity create = openNext(mine, CreateWorkerActivity.class);
        waitFor(() -> "坪山仓库".equals(text(create, R.id.tv_cre_project)));
        pickInto(create.findViewById(R.id.et_cre_gongdan_type), 0);
        click(create.findViewById(R.id.tv_cre_chengbao_name));
        CpmSteps.pickContacts(create, contractor.getU_phone());
        click(create.findViewById(R.id.et_cre_start_time));
        pick();
        click(create.findViewById(R.id.et_cre_end_time));
        pick();
        click(create.findViewById(R.id.but_cre_confirm));
        waitForFinish(create);
        assertEquals(jobID, last().jobID);
        assertEquals(6, last().status);
    }

    @Test
    public void narrowASearchAfterScrollingToItsSecondPage() throws Exception {
        // Eleven orders match the search word and one does not, so the list needs two pages.
        for (int i = 1; i <= 11; i++) {
            order("花园" + i, 6);
        }
        order("南山别墅", 6);
        DispatchWorkerActivity screen = openDispatch();
        XRecyclerView found = ((XRecyclerContentLayout) screen.findViewById(R.id.pro_xrecycleview)).getRecyclerView();
        // The first page loads 10 of the 12 orders.
        waitFor(() -> found.getAdapter().getItemCount() == 10);
        EditText search = (EditText) screen.findViewById(R.id.et_dis_content);
        search.setText("花园");
        // Waits until the row that does not match the search has left the list.
        waitFor(() -> TestApp.textViews(found).stream().noneMatch(t -> t.getText().toString().equals("南山别墅")));
        found.scrollBy(0, 100000);
        // Scrolling to the end loads the second page: 10 + 1 = 11 matching rows.
        waitFor(() -> found.getAdapter().getItemCount() == 11);

        //花园1、花园10、花园11 replace the eleven rows
        search.setText("花园1");
        // Waits for the count to leave 11 first, so the old rows cannot satisfy the check; 花园1,
        // 花园10 and 花园11 leave 3.
        waitFor(() -> found.getAdapter().getItemCount() != 11);
        assertEquals(3, found.getAdapter().getItemCount());
    }

    /********************************steps********************************/

    private static DispatchWorkerActivity openDispatch() {
        return open(DispatchWorkerActivity.class, intent(DispatchWorkerActivity.class));
    }

    /** Shows the tab, waits for the row in it and opens the screen the row starts. */
    private static <T extends Activity> T openRow(DispatchWorkerActivity screen, String tab, String row, Class<T> next)
            throws InterruptedException {
        // The tab must be shown first, because inTab looks only at the pager's current page.
        clickText(screen, tab);
        waitFor(() -> inTab(screen, row) != null);
        click(inTab(screen, row));
        return openNext(screen, next);
    }

    private static TextView inTab(DispatchWorkerActivity screen, String text) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.dis_viewpage);
        // Takes the fragment of the current page and scans its text views for an exact match of
        // the whole text; returns null when there is none.
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        for (TextView t : TestApp.textViews(tab.getView())) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static ApiService api() {
        return ApiHelper.getApiService();
    }

    private static WorkOrder last() throws Exception {
        List<WorkOrder> all = TestApp.backend().store.workOrders;
        // The newest order is taken as the list's last element; on an empty store get(-1) throws.
        return all.get(all.size() - 1);
    }

    /** 合同建档 a project as ContractFilingPresent sends it, ready to dispatch. */
    private static String contractProject(String name) throws Exception {
        // Bricks are given for each filing, since one test files twelve projects in a row.
        TestApp.giveBricks(160);
        String proId = api().appObtainGongsiID(UserHelper.getToken(), UserHelper.getUid()).blockingFirst().getRes();
        CpmSteps.ok(api().appPaigongEstablish(UserHelper.getToken(), UserHelper.getUid(), proId, name, "广东省深圳市南山区科技园",
                "科技园", "林先生", "13700000000", "", "", "1", "", "20001", "20004", "", "1", "1", "1",
                UserHelper.getCompanyId(), "2").blockingFirst());
        return proId;
    }

    /** A work order to the contractor for a new project, taken by the app's own calls up to the given state. */
    private int order(String project, int status) throws Exception {
        // Creates the order from the dispatcher to the contractor; its job id is then read as the
        // newest order in the store.
        CpmSteps.ok(api().appCreateWorker(UserHelper.getToken(), UserHelper.getUid(), contractProject(project), "2", "0", "1",
                contractor.getUid(), "2030-05-01", "2030-05-03", "2", "", "", UserHelper.getCompanyId()).blockingFirst());
        int jobID = last().jobID;
        CpmSteps.switchTo(contractor);
        // Each threshold adds one call, so status 9 runs three: pass (7), accept (8) and
        // appointment (9), and status 10 also saves a handover.
        if (status >= 7) {
            CpmSteps.ok(api().appCommitMissed(UserHelper.getToken(), UserHelper.getUid(), jobID + "", "1", "").blockingFirst());
        }
        if (status >= 8) {
            CpmSteps.ok(api().appCommitReceived(UserHelper.getToken(), UserHelper.getUid(), jobID + "", "2").blockingFirst());
        }
        if (status >= 9) {
            CpmSteps.ok(api().appWaitAppooint(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), jobID + "",
                    dispatcher.getUid(), "2030-05-02 09:00").blockingFirst());
        }
        // Switches back before handOver(), which signs in the contractor itself and returns to the
        // dispatcher.
        CpmSteps.switchTo(dispatcher);
        if (status >= 10) {
            handOver(jobID);
        }
        return jobID;
    }

    /** The contractor saves an on-site handover of two switch panels, as LocationDisclosePresent sends it. */
    private void handOver(int jobID) {
        // Signs in the contractor for the call and leaves the dispatcher signed in afterwards.
        CpmSteps.switchTo(contractor);
        CpmSteps.ok(api().appCommitDisclise(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), "2", jobID + "",
                "张经理", "13800000000", "", "", Collections.singletonList("1丨101丨2.0丨"), "2.0", "0").blockingFirst());
        CpmSteps.switchTo(dispatcher);
    }

    @Test
    public void onlyTheContractorPassesAnOrderWaitingForHim() throws Exception {
        int jobID = order("大鹏民宿", 6);
        MissedOrderActivity sent = openRow(openDispatch(), "待接单", "大鹏民宿", MissedOrderActivity.class);
        waitFor(() -> "大鹏民宿".equals(text(sent, R.id.tv_mis_project)));
        // The dispatcher sees the order without the pass and refuse panel.
        assertEquals(View.GONE, sent.findViewById(R.id.ll_mis_hide).getVisibility());
        // The backend rejects the same pass call from the dispatcher with this message.
        assertEquals("您不是该派工单的承包方", api().appCommitMissed(UserHelper.getToken(), UserHelper.getUid(), jobID + "", "1", "")
                .blockingFirst().getMsg());

        CpmSteps.switchTo(contractor);
        MissedOrderActivity mine = openRow(openDispatch(), "待接单", "大鹏民宿", MissedOrderActivity.class);
        waitFor(() -> mine.findViewById(R.id.ll_mis_hide).getVisibility() == View.VISIBLE);
        click(mine.findViewById(R.id.but_mis_pass));
        waitForFinish(mine);
        assertTrue(ShadowToast.showedToast("审核通过"));
        // Passing moves the order from 6 to 7, the state order() reaches with the same call.
        assertEquals(7, TestApp.backend().store.workOrder(jobID).status);
    }
}
