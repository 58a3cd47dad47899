package com.telvifen.app.deepuse.views.activity.construction;

import android.app.Activity;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.MsgBusinessModel;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.model.processmanage.ProcessDetailModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.net.ProcessService;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;

import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the construction-check and process-management tests share: accounts in a company of their
 * own, projects and nodes made through the app's own calls, and the contact picker.
 */
public class CpmSteps {

    /**
     * Gives each sign-up in a run its own company id, cpm1, cpm2 and so on, so tests don't see
     * each other's projects or to-dos.
     */
    private static final AtomicInteger companies = new AtomicInteger();

    /** The account is also staff of 101, whose people the contact pickers offer. */
    public static UserModel signUpInNewCompany() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        TestApp.joinCompany("101");
        // Work then goes to the new company; the 101 staff membership stays for the pickers.
        UserHelper.setCompany("cpm" + companies.incrementAndGet(), "测试工程公司");
        return user;
    }

    public static UserModel colleague() throws Exception {
        // Read before signUp, which would otherwise leave the new account without the company.
        String companyID = UserHelper.getCompanyId();
        UserModel user = TestApp.signUp(TestApp.newPhone(), "abc123");
        UserHelper.setCompany(companyID, "测试工程公司");
        return user;
    }

    public static void switchTo(UserModel user) {
        // Saved and set again around login, so the switched-to user acts in the same company.
        String companyID = UserHelper.getCompanyId();
        UserHelper.login(user);
        UserHelper.setCompany(companyID, "测试工程公司");
    }

    /** Makes the signed-in user and other friends, so each shows in the other's contact picker. */
    public static void befriend(UserModel other) {
        String uid = UserHelper.getUid();
        // One call for each side: the signed-in user adds, and the other accepts with their own
        // token.
        ok(api().addContact(UserHelper.getToken(), uid, other.getUid(), "").blockingFirst());
        ok(api().addContactMenu(other.getToken(), other.getUid(), "1", uid).blockingFirst());
    }

    static ApiService api() {
        return ApiHelper.getApiService();
    }

    public static ProcessService processService() {
        return ApiHelper.getProcessService();
    }

    /** 建档 a project of process 1 (智能家居安装) standing at the given main node; returns its id. */
    public static String project(String name, String customer, String mainNodeID) throws Exception {
        // Filing costs bricks; 80 matches the "80" sent below.
        TestApp.giveBricks(80);
        String id = api().appObtainGongsiID(UserHelper.getToken(), UserHelper.getUid()).blockingFirst().getRes();
        HttpResult saved = api().appCommitEstablish(UserHelper.getToken(), UserHelper.getUid(), id, name,
                "广东省深圳市南山区", "科技园8号", customer, "13700000000", "王管家", "13700000001", "2",
                "1", mainNodeID, "100000", "20001", "20004", "", "1", "80", "0",
                UserHelper.getCompanyId(), "2").blockingFirst();
        // The server message becomes the assertion text.
        assertEquals(saved.getMsg(), 1, saved.getStatus());
        return id;
    }

    /** Adds a node under 强电布线 (node type 121 of main node 布线) as the node dialog sends it; returns its id. */
    public static String node(String proId, String name, String tagType, String modelID) {
        // The start and end dates, 2030-05-01 and 2030-05-10, are the ones the create screen
        // shows.
        HttpResult added = processService().nodeAdd(UserHelper.getToken(), UserHelper.getUid(), proId, "121", "12", name,
                tagType, "2030-05-01", "2030-05-10", modelID, UserHelper.getCompanyId()).blockingFirst();
        assertEquals(added.getMsg(), 1, added.getStatus());
        // Found by name, so node names must be unique in a project; a later duplicate would return
        // the first.
        for (ProcessDetailModel.NodeTypeBean.TypeNameBean n : nodes(proId)) {
            if (n.getNodeName().equals(name)) {
                return n.getJobID();
            }
        }
        throw new AssertionError("node not in the tree: " + name);
    }

    /** The nodes under 强电布线 of the project, as the node tree returns them. */
    public static List<ProcessDetailModel.NodeTypeBean.TypeNameBean> nodes(String proId) {
        List<ProcessDetailModel> tree = processService().processDetail(UserHelper.getToken(), UserHelper.getUid(),
                UserHelper.getCompanyId(), proId).blockingFirst().getRes();
        // Fixed positions: the second main node and its first node type, which only hold for
        // projects of process 1.
        return tree.get(1).getNodeType().get(0).getTypeName();
    }

    /** The signed-in user's to-do of the given type today, as the message list gets it. */
    public static MsgBusinessModel.ListBean todo(String type) {
        MsgBusinessModel todos = api().todolist(UserHelper.getToken(), UserHelper.getUid(), "",
                UserHelper.getCompanyId()).blockingFirst().getRes();
        for (MsgBusinessModel.ListBean t : todos.getList()) {
            // The first to-do of the type wins; later ones of the same type are never returned.
            if (t.getExtra().getType().equals(type)) {
                return t;
            }
        }
        throw new AssertionError("no to-do of type " + type);
    }

    /** Checks that a call of the app got through, as its presenter would. */
    public static void ok(HttpResult result) {
        assertEquals(result.getMsg(), 1, result.getStatus());
    }

    /** Picks the named people in the contact picker host started last and hands the choice back. */
    public static void pickContacts(Activity host, String... names) throws InterruptedException {
        // The host must have started the picker for a result; otherwise this is null and the
        // assert fails.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no contact picker", started);
        assertEquals(MailListActivity.class.getName(), started.intent.getComponent().getClassName());
        MailListActivity mail = TestApp.open(MailListActivity.class, started.intent);
        for (String name : names) {
            TestApp.clickText(mail, name);
        }
        // The picker may finish itself on a pick; only otherwise is 完成 tapped.
        if (!mail.isFinishing()) {
            TestApp.click(mail.findViewById(R.id.rl_bass_complete));
        }
        assertTrue(mail.isFinishing());
        // The picker's result is handed to the host by hand, so the host's result handler runs as
        // on a device.
        shadowOf(host).receiveResult(started.intent, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
    }
}
