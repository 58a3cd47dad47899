/*
 * Drives the main screen's tiles, the process overview and the message centre under Robolectric,
 * against the store that TestApp.backend() returns. Each test signs up a fresh phone number. It
 * then either writes the user into a company's member list with joinCompany or leaves them outside
 * any company. Some tests also file a project through ApiService with fileProject, so the screens
 * have a to-do and a node count to show. Tests click a tile or row and then call next, which polls
 * the activity's shadow for the intent that click started and checks its target class.
 */
package com.telvifen.app.deepuse.views.activity.shell;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.backend.Notice;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.ProcessModel;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.MainActivity;
import com.telvifen.app.deepuse.views.activity.MessageActivity;
import com.telvifen.app.deepuse.views.activity.ProcessActivity;
import com.telvifen.app.deepuse.views.activity.construction.ConstructionListActivity;
import com.telvifen.app.deepuse.views.activity.engineer.EngineerShowActivity;
import com.telvifen.app.deepuse.views.activity.kbbz.KbbzActivity;
import com.telvifen.app.deepuse.views.activity.project.EstablishProjectActivity;
import com.telvifen.app.deepuse.views.activity.project.ProjectPreparationActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tiles, the process overview and the messages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Company id shared by joinCompany, UserHelper.setCompany, fileProject and countFiled; the
     * first test waits until it becomes the current company.
     */
    private static final String COMPANY = "101";

    /** Puts the user in the company on the stand-in, as an approved application leaves them (no department yet). */
    public static void joinCompany(UserModel user, String companyID) throws Exception {
        // The data is fetched before locking, but every edit happens while holding the store's
        // monitor, so code that also synchronizes on the store never sees a half-added member.
        JsonElement mail = TestApp.backend().store.data("project_mail");
        synchronized (TestApp.backend().store) {
            // Every company entry whose companyID matches gets the member. An id found in no entry
            // adds nothing and raises no error.
            for (JsonElement c : mail.getAsJsonObject().getAsJsonArray("companies")) {
                JsonObject company = c.getAsJsonObject();
                if (companyID.equals(company.get("companyID").getAsString())) {
                    // The unassigned array is created on first use. A second call for the same
                    // user appends a duplicate entry.
                    if (!company.has("unassigned")) {
                        company.add("unassigned", new JsonArray());
                    }
                    JsonObject m = new JsonObject();
                    m.addProperty("data_id", user.getUid());
                    m.addProperty("userno", "");
                    // The phone number doubles as the display name. The user number, letter index
                    // and avatar are left empty.
                    m.addProperty("u_name", user.getU_phone());
                    m.addProperty("zimu", "");
                    m.addProperty("u_phone", user.getU_phone());
                    m.addProperty("u_head", "");
                    company.getAsJsonArray("unassigned").add(m);
                }
            }
        }
    }

    /** Files a project through ApiService in company 101, process 1 ("智能家居安装"), stopped at the given node. */
    private static int fileProject(String name, String mainNodeID) throws Exception {
        // The user gets 80 bricks before filing. The commit also sends the value under key "0" of
        // the store's project_storage_bricks.
        TestApp.giveBricks(80);
        ApiService api = ApiHelper.getApiService();
        // The id comes from appObtainGongsiID before the commit uses it. The same string, parsed,
        // is returned, so tests can match it against the project_pro_id extra.
        String proId = api.appObtainGongsiID(UserHelper.getToken(), UserHelper.getUid()).blockingFirst().getRes();
        HttpResult saved = api.appCommitEstablish(UserHelper.getToken(), UserHelper.getUid(), proId, name, "广东省深圳市南山区",
                "科技园1号", "王先生", "13700000000", "", "", "1", "1", mainNodeID, "10000", "20001", "20004", "", "1",
                TestApp.backend().store.data("project_storage_bricks").getAsJsonObject().get("0").getAsString(), "0",
                COMPANY, "").blockingFirst();
        // Status 1 means the filing was accepted; the server's message becomes the failure text.
        assertEquals(saved.getMsg(), 1, saved.getStatus());
        return Integer.parseInt(proId);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call takes one intent from the
     * queue; a peek beforehand leaves it in place for this call.
     */
    private static Intent next(Activity screen, Class<?> expected) throws InterruptedException {
        Intent[] started = new Intent[1];
        // A one-slot array lets the lambda hand the intent out, since it cannot assign a local
        // variable.
        waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void tilesOpenTheirModulesForCompanyMembers() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        joinCompany(user, COMPANY);
        MainActivity main = TestApp.open(MainActivity.class, TestApp.intent(MainActivity.class));
        //第一家公司成为当前公司
        waitFor(() -> COMPANY.equals(UserHelper.getCompanyId()));
        assertEquals("深圳宜居装饰工程有限公司", UserHelper.getCompanyName());

        //模块权限随当前公司取回后才能进
        waitFor(() -> {
            click(findText(main, "流程管理"));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        next(main, ProcessActivity.class);

        clickText(main, "口碑包装");
        next(main, KbbzActivity.class);

        // The message entry is reached by its view id, not by a label.
        main.findViewById(R.id.fl_msg).performClick();
        next(main, MessageActivity.class);
    }

    @Test
    public void recreatedMessagesShowOnlyTheChosenTab() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        joinCompany(user, COMPANY);
        UserHelper.setCompany(COMPANY, "深圳宜居装饰工程有限公司");
        fileProject("罗湖安防", "11");
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window, before the recreation below.
        ActivityController<MessageActivity> rotated = Robolectric.buildActivity(MessageActivity.class,
                TestApp.intent(MessageActivity.class)).setup().visible();
        //转屏后页面重建
        rotated.recreate();
        MessageActivity screen = rotated.get();
        // The to-do for the project filed at node 11 must survive recreation. After switching to
        // 通知 it must be gone, which assertNull checks through findText returning null.
        waitForText(screen, "项目「罗湖安防」待提交深化设计");
        clickText(screen, "通知");
        waitForText(screen, "注册成功");
        assertNull(findText(screen, "项目「罗湖安防」待提交深化设计"));
    }

    @Test
    public void gatedTilesAreRefusedOutsideACompany() throws Exception {
        // There is no joinCompany call, so the account belongs to no company.
        TestApp.signUp(TestApp.newPhone(), "abc123");
        MainActivity main = TestApp.open(MainActivity.class, TestApp.intent(MainActivity.class));
        // Waiting for the label means the tiles are laid out before the click.
        waitForText(main, "工程师");

        clickText(main, "工程师");
        // A refusal is a toast plus no started activity.
        assertEquals("当前模块没有权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        //未读通知（注册成功）让消息图标闪动
        waitFor(() -> main.findViewById(R.id.wave_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTileIsRefusedWhenTheCompanyLacksItsModule() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        //深圳智家科技（102）没有厂家模块
        joinCompany(user, "102");
        // Company 102 is made current directly, rather than waiting for the main screen to choose
        // one.
        UserHelper.setCompany("102", "深圳智家科技有限公司");
        MainActivity main = TestApp.open(MainActivity.class, TestApp.intent(MainActivity.class));
        // The engineer tile is allowed for 102. As before, the click is repeated until module
        // permissions have arrived.
        waitFor(() -> {
            click(findText(main, "工程师"));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        next(main, EngineerShowActivity.class);

        // Earlier toasts are cleared so that the assertion reads only the one raised by the 厂家
        // tap.
        ShadowToast.reset();
        clickText(main, "厂家");
        assertEquals("当前模块没有权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void processShowsEachNodesProjectsAndOpensThem() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        joinCompany(user, COMPANY);
        UserHelper.setCompany(COMPANY, "深圳宜居装饰工程有限公司");
        // Filing at node 12 adds to the count on the row whose click later carries NodeTypeID
        // "12".
        fileProject("南山智能家居", "12");
        ProcessActivity screen = TestApp.open(ProcessActivity.class, TestApp.intent(ProcessActivity.class));
        waitForText(screen, "智能家居安装");

        TextView wiring = findText(screen, "布线");
        // The count view is looked up inside the label's parent row, not in the whole screen.
        View row = (View) wiring.getParent();
        // The expected count is the API's num for process 1, node 12, in company 101.
        assertEquals(String.valueOf(countFiled(COMPANY, 1, 12)), ((TextView) row.findViewById(R.id.tv_content_no_left)).getText().toString());

        clickText(screen, "布线");
        Intent list = next(screen, ConstructionListActivity.class);
        // Both extras are strings: the process id "1" and the node id "12".
        assertEquals("1", list.getStringExtra("mobanID"));
        assertEquals("12", list.getStringExtra("NodeTypeID"));

        clickText(screen, "项目准备");
        // 项目准备 opens the preparation screen with project_data_id "1".
        assertEquals("1", next(screen, ProjectPreparationActivity.class).getStringExtra("project_data_id"));
    }

    //这家公司在该流程节点上已建档的项目数（别的测试也可能往同一家公司建档）
    private static int countFiled(String companyID, int mobanID, int nodeID) throws Exception {
        // The lookup finds the process whose data_id equals mobanID, then the node in it whose
        // data_id equals nodeID, and returns that node's num.
        HttpResult<List<ProcessModel>> res = ApiHelper.getApiService()
                .appProcess(UserHelper.getToken(), UserHelper.getUid(), companyID).blockingFirst();
        for (ProcessModel p : res.getRes()) {
            if (p.getData_id() == mobanID) {
                for (ProcessModel.MainNodesBean n : p.getMainnodes()) {
                    if (n.getData_id() == nodeID) {
                        return n.getNum();
                    }
                }
            }
        }
        // -1 means no process or node matched.
        return -1;
    }

    @Test
    public void messagesListToDosAndNotices() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        joinCompany(user, COMPANY);
        UserHelper.setCompany(COMPANY, "深圳宜居装饰工程有限公司");
        // The returned id is kept to compare with the project_pro_id extra of the screen the to-do
        // opens.
        int proId = fileProject("福田安防", "11");
        MessageActivity screen = TestApp.open(MessageActivity.class, TestApp.intent(MessageActivity.class));

        //刚建档的项目等着建档人提交深化设计
        waitForText(screen, "项目「福田安防」待提交深化设计");
        TextView unread = (TextView) screen.findViewById(R.id.tv_unread);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // A fresh account with one filed project shows exactly one unread to-do.
        assertEquals("1", unread.getText().toString());
        clickText(screen, "项目「福田安防」待提交深化设计");
        Intent establish = next(screen, EstablishProjectActivity.class);
        assertEquals(1, establish.getIntExtra("xiangmu", -1));
        assertEquals(proId, establish.getIntExtra("project_pro_id", 0));

        //通知：注册时的那条，点开后标为已读
        clickText(screen, "通知");
        waitForText(screen, "注册成功");
        // The unread dot is looked up inside the row holding the 注册成功 title.
        View dot = ((View) findText(screen, "注册成功").getParent()).findViewById(R.id.iv_unread);
        assertEquals(View.VISIBLE, dot.getVisibility());
        clickText(screen, "欢迎注册，祝您使用愉快");
        // Marking a notice read goes through the backend, so the dot's disappearance is polled.
        waitFor(() -> ((View) findText(screen, "注册成功").getParent()).findViewById(R.id.iv_unread).getVisibility() == View.GONE);
        // Every stored notice of this user must now be read; notices of other accounts in the
        // shared store are skipped.
        for (Notice n : TestApp.backend().store.notices) {
            if (n.uid.equals(user.getUid())) {
                assertEquals(1, n.is_read);
            }
        }
        // The API agrees: has_notice is 0 for company 101 once the only notice is read.
        assertEquals(0, ApiHelper.getApiService().hasnotice(UserHelper.getToken(), UserHelper.getUid(), COMPANY)
                .blockingFirst().getRes().getHas_notice());
    }
}
