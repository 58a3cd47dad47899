/*
 * Exercises the contacts, company and department flows under Robolectric. Blocking ApiService and
 * CompanyService calls set up the data, and taps on the real screens are then checked. The static
 * helpers are shared with CommunicationRulesTest. signInAsMember and newUser set UserHelper's
 * token and selected company, which the screens and several helpers read, so a helper called after
 * a session switch acts as the new user. The view helpers look for exact text in view trees, and
 * the waits poll through TestApp.waitFor because answers arrive asynchronously. Tests create their
 * own users and numbered departments, so the seeded company data stays fixed.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.model.communication.CompanyApplyListModel;
import com.telvifen.app.deepuse.model.communication.CompanyModel;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.DepartmentInfoModel;
import com.telvifen.app.deepuse.model.communication.DepartmentModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.ApiService;
import com.telvifen.app.deepuse.net.CompanyService;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.construction.CpmSteps;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageNodeDetailActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.UserCenterActivity;
import com.telvifen.app.deepuse.views.fragment.CommunicationFrg;
import com.telvifen.app.deepuse.views.fragment.CompanyArchitectureFrg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.openNext;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForFinish;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contacts jobs, from the main screen's popup (CommunicationActivity) on. The company used is
 * 深圳智家科技 (102) of the stand-in's data; 黄海 of its 安装部 signs in with his phone on the member
 * list. The tests add their own departments and members so the seed ones stay as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunicationTest {

    /**
     * Id of the seeded company; signInAsMember asserts that it is the first entry in the member's
     * myCompany list.
     */
    static final String COMPANY = "102";
    static final String COMPANY_NAME = "深圳智家科技有限公司";
    /**
     * Phone of the seeded member account; signInAsMember signs it up only while the backend store
     * has no user with it.
     */
    static final String MEMBER_PHONE = "13800000007";
    static final String PWD = "abc123";

    /**
     * The counter is static and never reset, so every departmentName call in the run yields a new
     * name, for example 测试部1 and then 测试部2.
     */
    private static final AtomicInteger departments = new AtomicInteger();

    /** Signs in as 黄海 and picks his company as the main screen does with myCompany. */
    static UserModel signInAsMember() throws Exception {
        UserModel me;
        // Signs up only while the store has no user with this phone. Otherwise it logs in and
        // registers the returned user with UserHelper, so that later calls use its token.
        if (TestApp.backend().store.user(MEMBER_PHONE) == null) {
            me = TestApp.signUp(MEMBER_PHONE, PWD);
        } else {
            HttpResult<UserModel> login = api().appLogin(MEMBER_PHONE, PWD).blockingFirst();
            // Status 1 is the success value that ok() also checks; the server's message is the
            // assertion text, so a failure shows its reason.
            assertEquals(login.getMsg(), 1, login.getStatus());
            me = login.getRes();
            UserHelper.login(me);
        }
        List<CompanyModel> mine = myCompanies(me);
        // Only the first company is used, so the data must list COMPANY first for this member.
        assertEquals(COMPANY, mine.get(0).getData_id());
        UserHelper.setCompany(mine.get(0).getData_id(), mine.get(0).getCompanyName());
        return me;
    }

    /** A new account, signed in; it belongs to no company yet. */
    static UserModel newUser() throws Exception {
        UserModel user = TestApp.signUp(TestApp.newPhone(), PWD);
        // Clears the selected company, so screens opened afterwards act as for a user with none,
        // whatever an earlier test had set.
        UserHelper.setCompany("", "");
        return user;
    }

    static ApiService api() {
        return ApiHelper.getApiService();
    }

    static CompanyService company() {
        return ApiHelper.getCompanyService();
    }

    /**
     * Uses the given user's own token rather than the signed-in session, so it can check another
     * account's membership.
     */
    static List<CompanyModel> myCompanies(UserModel user) {
        return company().myCompany(user.getToken(), user.getUid()).blockingFirst().getRes();
    }

    /**
     * Takes a raw HttpResult so that any response type can be checked; on failure the server's
     * message becomes the assertion message.
     */
    static void ok(HttpResult result) {
        assertEquals(result.getMsg(), 1, result.getStatus());
    }

    /** The user applies to join 102 and the signed-in member approves it. */
    static void joinCompany(UserModel user) {
        // The application uses the user's token, but approve uses the session's, so the member
        // must already be signed in when this is called.
        ok(api().applyCompany(user.getToken(), user.getUid(), COMPANY, "1").blockingFirst());
        approve(user);
    }

    /** The signed-in member approves the user's application to 102. */
    static void approve(UserModel user) {
        // Lists the applications to COMPANY as the signed-in member.
        CompanyApplyListModel applies = api().companyApplies(UserHelper.getToken(), UserHelper.getUid(), "100", COMPANY).blockingFirst().getRes();
        for (CompanyApplyListModel.DataBean apply : applies.getData()) {
            // Matches the applicant by comparing getU_name with the user's phone. Only the first
            // match is approved, and no match fails the test.
            if (apply.getU_name().equals(user.getU_phone())) {
                ok(api().doCompanyApply(UserHelper.getToken(), UserHelper.getUid(), COMPANY, "1", String.valueOf(apply.getData_id())).blockingFirst());
                return;
            }
        }
        fail("no application of " + user.getU_phone());
    }

    /** A new department of 102 made by the signed-in member; returns its id. */
    static String newDepartment(String name) {
        // The id is found by reading the department list back and matching the name; unique names
        // from departmentName keep that match unambiguous.
        ok(company().addDepartment(UserHelper.getToken(), UserHelper.getUid(), COMPANY, name, "", "0", "").blockingFirst());
        for (DepartmentModel d : company().orgDepartment(UserHelper.getToken(), UserHelper.getUid(), COMPANY).blockingFirst().getRes()) {
            if (d.getDepartmentName().equals(name)) {
                return d.getDeaprtmentID();
            }
        }
        throw new AssertionError("no department " + name);
    }

    static String departmentName() {
        return "测试部" + departments.incrementAndGet();
    }

    /**
     * Returns the root view of the first fragment of the given type that the screen has added; if
     * there is none, the assertion fails.
     */
    static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Matches the whole text of every TextView under root exactly. It returns null when none
     * matches, which the waitFor conditions treat as not loaded yet.
     */
    static TextView textIn(View root, String text) {
        for (TextView t : TestApp.textViews(root)) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps 确认 in the confirm dialog shown last (DialogUtil). */
    static void confirm(String message) {
        // Only the most recent dialog is checked, so the confirm must be the last dialog shown.
        // Its message is compared before the tap, so a wrong dialog fails rather than being
        // confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertEquals(message, ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        // Runs the tasks pending on the main looper, so the work posted by the tap happens before
        // the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a person in the single-choice picker the screen opened for a result, and hands the result back. */
    static void pickPerson(Activity from, String name) throws Exception {
        // Consumes the next intent started for a result, so the screen must have just launched the
        // chooser.
        ShadowActivity.IntentForResult pick = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(CommunicationChooseSingleActivity.class.getName(), pick.intent.getComponent().getClassName());
        CommunicationChooseSingleActivity chooser = open(CommunicationChooseSingleActivity.class, pick.intent);
        clickText(chooser, name);
        click(chooser.findViewById(R.id.tv_right));
        assertTrue(chooser.isFinishing());
        // Delivers the chooser's result intent to the calling screen with RESULT_OK, completing
        // the round trip by hand.
        shadowOf(from).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    /**
     * Scans every group of the user's friend list for the phone, using that user's own token.
     */
    static boolean inContacts(UserModel me, String phone) {
        for (ContactFriendsModel group : api().contactFriends(me.getToken(), me.getUid()).blockingFirst().getRes()) {
            for (MemberModel m : group.getMember()) {
                if (m.getU_phone().equals(phone)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void toast(String text) throws InterruptedException {
        // Waits until the latest toast has exactly this text; an earlier toast with the same text
        // also satisfies it if no other toast followed.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Switches the contacts from 101's staff list to 按人员, awaiting each view's answer before the next tap. */
    static void byPerson(View contacts) throws InterruptedException {
        // Each tap waits first for the current view's data, so a late answer cannot overwrite the
        // view just switched to.
        waitFor(() -> textIn(contacts, "李明") != null);
        click(contacts.findViewById(R.id.ll_showtype));
        waitFor(() -> textIn(contacts, "工程部") != null);
        click(contacts.findViewById(R.id.ll_showtype));
        // The label names the other view, so this text means the by-person list is the one shown.
        assertEquals("按部门", ((TextView) contacts.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void anApprovedApplicantInNoDepartmentIsInAColleaguesContactsAndPicker() throws Exception {
        // newUser leaves the newcomer signed in, so the join to 101 below is made while the
        // newcomer is the session user.
        UserModel newcomer = newUser();
        TestApp.joinCompany("101");
        // a colleague in 101, who files its projects in a company of its own
        CpmSteps.signUpInNewCompany();
        String proId = CpmSteps.project("龙华仓库", "孙先生", "12");
        String jobId = CpmSteps.node(proId, "强电穿管", "30", "");
        ProcessManageNodeDetailActivity node = open(ProcessManageNodeDetailActivity.class, intent(
                ProcessManageNodeDetailActivity.class, "jobId", jobId, "proId", proId, "isEdit", "0"));
        waitForText(node, "强电穿管");
        click(node.findViewById(R.id.tv_user_name));
        // Picking the newcomer in the node's contacts picker shows that an approved applicant in
        // no department is offered there.
        CpmSteps.pickContacts(node, newcomer.getU_phone());
        assertEquals(newcomer.getU_phone(), text(node, R.id.tv_user_name));

        // The contacts screen reads the selected company, so 101 is set by hand before the screen
        // is opened.
        UserHelper.setCompany("101", "深圳宜居装饰工程有限公司");
        View contacts = page(open(CommunicationActivity.class, intent(CommunicationActivity.class)), CommunicationFrg.class);
        byPerson(contacts);
        // The newcomer must also appear in the by-person list, not only in the picker.
        waitFor(() -> textIn(contacts, newcomer.getU_phone()) != null);
    }

    @Test
    public void aMemberWhoSetsTheirNameIsListedUnderIt() throws Exception {
        UserModel renamed = newUser();
        TestApp.joinCompany("101");
        UserCenterActivity center = open(UserCenterActivity.class, intent(UserCenterActivity.class));
        waitForText(center, renamed.getU_phone());
        click(center.findViewById(R.id.iv_bianji));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit)).setText("周晓峰");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_button));
        waitForText(center, "周晓峰");

        // a colleague in 101 opens the contacts: the company's staff list, then 按人员
        newUser();
        TestApp.joinCompany("101");
        UserHelper.setCompany("101", "深圳宜居装饰工程有限公司");
        View contacts = page(open(CommunicationActivity.class, intent(CommunicationActivity.class)), CommunicationFrg.class);
        waitFor(() -> textIn(contacts, "周晓峰") != null);
        byPerson(contacts);
        // In the by-person view the departments no longer show, which tells this view apart from
        // the earlier staff list.
        waitFor(() -> textIn(contacts, "周晓峰") != null && textIn(contacts, "工程部") == null);
    }

    @Test
    public void browseContactsByPersonAndDepartmentAndSearch() throws Exception {
        signInAsMember();
        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        View contacts = page(screen, CommunicationFrg.class);
        // first the company's members by initial
        waitFor(() -> textIn(contacts, "赵磊") != null);
        assertNotNull(textIn(contacts, "Z"));
        assertNull("a member of another company", textIn(contacts, "陈建国"));

        // One tap switches to the department view, and the label then names the by-person view.
        click(contacts.findViewById(R.id.ll_showtype));
        waitFor(() -> textIn(contacts, "安装部") != null);
        assertEquals("按人员", ((TextView) contacts.findViewById(R.id.tv_type)).getText().toString());

        ((EditText) contacts.findViewById(R.id.et_search)).setText("赵");
        View results = contacts.findViewById(R.id.recyclerViewTel);
        waitFor(() -> results.getVisibility() == View.VISIBLE && textIn(results, "赵磊") != null);
        assertNull(textIn(results, "黄海"));
        // Clearing the query hides the results list again.
        click(contacts.findViewById(R.id.iv_delete));
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void theContactsByPersonAreMyCompanysStaffAndMyFriends() throws Exception {
        UserModel me = newUser();
        TestApp.joinCompany("101");
        UserModel huang = signInAsMember();
        ok(api().addContact(huang.getToken(), huang.getUid(), me.getUid(), "").blockingFirst());
        ok(api().addContactMenu(me.getToken(), me.getUid(), "1", huang.getUid()).blockingFirst());
        // Signs me back in after signInAsMember switched the session, then selects my first
        // company.
        UserHelper.login(me);
        UserHelper.setCompany(myCompanies(me).get(0).getData_id(), myCompanies(me).get(0).getCompanyName());

        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        View contacts = page(screen, CommunicationFrg.class);
        // each view's answer is awaited before the next tap, so a late one can't replace it
        waitFor(() -> textIn(contacts, "李明") != null);
        click(contacts.findViewById(R.id.ll_showtype));
        waitFor(() -> textIn(contacts, "工程部") != null);
        click(contacts.findViewById(R.id.ll_showtype));
        assertEquals("按部门", ((TextView) contacts.findViewById(R.id.tv_type)).getText().toString());
        waitFor(() -> textIn(contacts, "黄海") != null);
        assertNotNull(textIn(contacts, "李明"));
        assertNotNull(textIn(contacts, "蔡晓雯"));
        assertNull("a member of 102 who is no friend", textIn(contacts, "赵磊"));
    }

    @Test
    public void viewAFriendAndDeleteThem() throws Exception {
        UserModel friend = newUser();
        UserModel me = newUser();
        // The friendship is made through the API, so the test starts from the contacts search.
        ok(api().addContact(friend.getToken(), friend.getUid(), me.getUid(), "我是老王").blockingFirst());
        ok(api().addContactMenu(me.getToken(), me.getUid(), "1", friend.getUid()).blockingFirst());

        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        View contacts = page(screen, CommunicationFrg.class);
        EditText search = contacts.findViewById(R.id.et_search);
        View results = contacts.findViewById(R.id.recyclerViewTel);
        search.setText(friend.getU_phone());
        waitFor(() -> textIn(results, friend.getU_phone()) != null);
        click(textIn(results, friend.getU_phone()));
        FriendDetailActivity detail = openNext(screen, FriendDetailActivity.class);
        // Waits for the delete button, which the test only finds visible once the card has loaded
        // for a friend.
        waitFor(() -> detail.findViewById(R.id.btn_delete).getVisibility() == View.VISIBLE);
        assertEquals(friend.getU_phone(), text(detail, R.id.tv_phone));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_add).getVisibility());

        click(detail.findViewById(R.id.btn_delete));
        confirm("是否确认删除该好友？");
        // The detail screen closes after the deletion. The checks that follow verify both sides
        // lost the friendship, the second directly in the backend store.
        waitForFinish(detail);
        toast("删除成功");
        assertFalse("no longer among my contacts", inContacts(me, friend.getU_phone()));
        assertFalse(TestApp.backend().store.friendsOf(friend.getUid()).contains(me.getUid()));
    }

    @Test
    public void sendAFriendRequestFromTheContactsAndHaveItAccepted() throws Exception {
        UserModel other = newUser();
        UserModel me = newUser();
        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        // me is the last account newUser signed in, so the request goes out as me.
        click(textIn(page(screen, CommunicationFrg.class), "新的朋友"));
        AddFriendActivity newFriends = openNext(screen, AddFriendActivity.class);
        click(newFriends.findViewById(R.id.ll_search));
        SearchFriendActivity search = openNext(newFriends, SearchFriendActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText(other.getU_phone());
        View found = search.findViewById(R.id.communicationadd_xrecycleview);
        waitFor(() -> textIn(found, other.getU_phone()) != null);
        click(textIn(found, other.getU_phone()));

        FriendDetailActivity detail = openNext(search, FriendDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.btn_add).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.btn_add));
        FriendValidateActivity validate = openNext(detail, FriendValidateActivity.class);
        ((EditText) validate.findViewById(R.id.et_msg)).setText("我是小李，一起做项目");
        click(validate.findViewById(R.id.tv_right));
        waitForFinish(validate);
        toast("发送成功");

        //对方从自己的通讯录进新的朋友，接受
        UserHelper.login(other);
        // UserHelper.login switched the session first, so this new contacts screen is the other
        // user's.
        CommunicationActivity hers = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        View herContacts = page(hers, CommunicationFrg.class);
        click(textIn(herContacts, "新的朋友"));
        AddFriendActivity requests = openNext(hers, AddFriendActivity.class);
        waitForText(requests, "我是小李，一起做项目");
        assertNotNull(findText(requests, me.getU_phone()));
        clickText(requests, "接受");
        toast("已添加");
        // The accepted request leaves the list, and the requester then appears in her contacts.
        waitFor(() -> findText(requests, "我是小李，一起做项目") == null);
        waitFor(() -> textIn(herContacts, me.getU_phone()) != null);

        //我的通讯录里也搜得到她
        UserHelper.login(me);
        View mine = page(open(CommunicationActivity.class, intent(CommunicationActivity.class)), CommunicationFrg.class);
        ((EditText) mine.findViewById(R.id.et_search)).setText(other.getU_phone());
        waitFor(() -> textIn(mine.findViewById(R.id.recyclerViewTel), other.getU_phone()) != null);
    }

    @Test
    public void applyToJoinACompanyByName() throws Exception {
        UserModel me = newUser();
        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        // The right-hand icon opens the company search by name.
        click(screen.findViewById(R.id.iv_right));
        SearchCompanyActivity search = openNext(screen, SearchCompanyActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("智家");
        waitForText(search, COMPANY_NAME);
        // The search matches part of a name, so only the company of 102 is listed for this query.
        assertNull(findText(search, "深圳宜居装饰工程有限公司"));
        clickText(search, COMPANY_NAME);
        confirm("是否确认加入" + COMPANY_NAME + "？");
        waitForFinish(search);
        toast("申请成功");

        signInAsMember();
        // Checked through the member's application list, under the member's session.
        CompanyApplyListModel applies = api().companyApplies(UserHelper.getToken(), UserHelper.getUid(), "100", COMPANY).blockingFirst().getRes();
        boolean found = false;
        for (CompanyApplyListModel.DataBean apply : applies.getData()) {
            // Accumulates with |= so that the loop examines every application.
            found |= apply.getU_name().equals(me.getU_phone());
        }
        assertTrue("the member sees the application", found);
    }

    @Test
    public void applyingAgainByNameSaysWhyAndClosesTheLoadingDialog() throws Exception {
        UserModel me = newUser();
        // An application already filed through the API makes the apply on the screen a repeat.
        ok(api().applyCompany(me.getToken(), me.getUid(), COMPANY, "1").blockingFirst());
        SearchCompanyActivity search = open(SearchCompanyActivity.class, intent(SearchCompanyActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("智家");
        waitForText(search, COMPANY_NAME);
        clickText(search, COMPANY_NAME);
        confirm("是否确认加入" + COMPANY_NAME + "？");
        toast("已申请，请等待审核");
        // After the refusal, the latest dialog, the loading one by the assertion's text, must no
        // longer be showing.
        assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(search.isFinishing());
    }

    @Test
    public void applyToJoinACompanyByItsCode() throws Exception {
        UserModel me = newUser();
        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        click(screen.findViewById(R.id.iv_right2));
        ScanFriendActivity scan = openNext(screen, ScanFriendActivity.class);
        ((EditText) scan.findViewById(R.id.et_code)).setText(COMPANY);
        click(scan.findViewById(R.id.btn_query));
        waitForText(scan, COMPANY_NAME);
        click(scan.findViewById(R.id.btn_apply));
        waitForFinish(scan);
        toast("申请成功");

        // Repeating the application while the first one is pending is refused.
        HttpResult again = api().applyCompany(me.getToken(), me.getUid(), COMPANY, "2").blockingFirst();
        assertEquals("已申请，请等待审核", again.getMsg());

        //名录里只有服务商资料、没写组织架构的企业（105）也能申请；不认识的企业码查不到
        ScanFriendActivity next = open(ScanFriendActivity.class, intent(ScanFriendActivity.class));
        EditText code = (EditText) next.findViewById(R.id.et_code);
        // An unknown code toasts a refusal and leaves the company panel hidden.
        code.setText("999");
        click(next.findViewById(R.id.btn_query));
        toast("该服务商不存在");
        assertEquals(View.GONE, next.findViewById(R.id.ll_company).getVisibility());
        code.setText("105");
        click(next.findViewById(R.id.btn_query));
        waitForText(next, "深圳恒温暖通工程有限公司");
        click(next.findViewById(R.id.btn_apply));
        waitForFinish(next);
        toast("申请成功");
    }

    @Test
    public void viewTheOrgChartAndOpenAColleague() throws Exception {
        signInAsMember();
        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        View org = page(screen, CompanyArchitectureFrg.class);
        waitFor(() -> textIn(org, "安装部") != null);
        // The title of the org page shows the selected company's name.
        assertEquals(COMPANY_NAME, ((TextView) org.findViewById(R.id.tv_type)).getText().toString());
        // Departments load collapsed; tapping one expands its members.
        assertNull("collapsed", textIn(org, "赵磊"));
        click(textIn(org, "安装部"));
        waitFor(() -> textIn(org, "赵磊") != null);
        click(textIn(org, "赵磊"));

        FriendDetailActivity detail = openNext(screen, FriendDetailActivity.class);
        // The org chart passes the colleague as a DU-prefixed number, which the detail screen
        // loads from.
        assertEquals("DU20008", detail.getIntent().getStringExtra("userno"));
        waitForText(detail, "13800000008");
        assertEquals("赵磊", text(detail, R.id.tv_name));
    }

    @Test
    public void approveARequestToJoin() throws Exception {
        UserModel applicant = newUser();
        ok(api().applyCompany(applicant.getToken(), applicant.getUid(), COMPANY, "1").blockingFirst());
        signInAsMember();
        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        View org = page(screen, CompanyArchitectureFrg.class);
        // Waits for the pending-application notice to show before tapping it.
        waitFor(() -> org.findViewById(R.id.ll_notice).getVisibility() == View.VISIBLE);
        click(org.findViewById(R.id.tv_notice));

        CompanyApplyListActivity applies = openNext(screen, CompanyApplyListActivity.class);
        waitForText(applies, applicant.getU_phone());
        View row = findText(applies, applicant.getU_phone());
        // Climbs from the matching text to its row, so that this applicant's approve button is
        // tapped rather than another row's.
        while (row.getId() != R.id.ll_addfriend) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.btn_add));
        waitForFinish(applies);
        toast("通过成功");
        assertEquals(COMPANY, myCompanies(applicant).get(0).getData_id());
    }

    @Test
    public void addEditAndDeleteADepartment() throws Exception {
        signInAsMember();
        String name = departmentName();
        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        View org = page(screen, CompanyArchitectureFrg.class);
        waitFor(() -> textIn(org, "安装部") != null);

        click(org.findViewById(R.id.tv_addpartment));
        AddPartmentActivity add = openNext(screen, AddPartmentActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        // The leader is picked in the single-choice chooser, which pickPerson drives and returns
        // from.
        click(add.findViewById(R.id.tv_chooseleader));
        pickPerson(add, "赵磊");
        assertEquals("赵磊", text(add, R.id.tv_chooseleader));
        click(add.findViewById(R.id.btn_save));
        waitForFinish(add);
        toast("添加成功");
        waitFor(() -> textIn(org, name) != null);

        click(org.findViewById(R.id.tv_setting));
        CommunicationSettingActivity settings = openNext(screen, CommunicationSettingActivity.class);
        clickText(settings, name);
        SetPartmentActivity set = openNext(settings, SetPartmentActivity.class);
        // The set screen fills in the current leader from the server; waiting ensures the load has
        // finished before editing.
        waitFor(() -> "赵磊".equals(text(set, R.id.tv_choosepartmentleader)));
        click(set.findViewById(R.id.tv_choosepartmentup));
        // Sets the superior field to the member. After the save, the server reports the member as
        // leaderInfo and the earlier pick as managerInfo, which is how the two fields map.
        pickPerson(set, "黄海");
        click(set.findViewById(R.id.btn_save));
        waitForFinish(set);
        toast("修改成功");
        DepartmentInfoModel info = company().departmentInfo(UserHelper.getToken(), UserHelper.getUid(),
                set.getIntent().getStringExtra("partmentId")).blockingFirst().getRes();
        assertEquals("黄海", info.getLeaderInfo().getU_name());
        assertEquals("赵磊", info.getManagerInfo().getU_name());

        // Reopens the screen with the same intent to check that the save round-trips before
        // deleting.
        SetPartmentActivity again = open(SetPartmentActivity.class, set.getIntent());
        waitFor(() -> "黄海".equals(text(again, R.id.tv_choosepartmentup)));
        click(again.findViewById(R.id.btn_delete));
        confirm("删除部门后，该部门所属人员也同时删除。");
        waitForFinish(again);
        toast("删除成功");
        waitFor(() -> textIn(org, name) == null);
    }

    @Test
    public void aDepartmentDeletedMeanwhileIsNotSaved() throws Exception {
        signInAsMember();
        String name = departmentName();
        String id = newDepartment(name);
        CommunicationSettingActivity settings = open(CommunicationSettingActivity.class, intent(CommunicationSettingActivity.class));
        waitForText(settings, name);
        // someone else deletes it while the list is shown
        ok(company().delDepartment(UserHelper.getToken(), UserHelper.getUid(), id, COMPANY).blockingFirst());
        clickText(settings, name);
        SetPartmentActivity set = openNext(settings, SetPartmentActivity.class);
        // Opening the stale entry toasts a refusal. The save and the employee field then do
        // nothing: the screen does not finish and nothing is launched.
        toast("部门不存在");
        click(set.findViewById(R.id.btn_save));
        click(set.findViewById(R.id.tv_chooseemployee));
        assertFalse(set.isFinishing());
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    @Test
    public void addAMemberToADepartment() throws Exception {
        UserModel staff = newUser();
        signInAsMember();
        joinCompany(staff);
        String name = departmentName();
        newDepartment(name);

        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        View org = page(screen, CompanyArchitectureFrg.class);
        waitFor(() -> textIn(org, name) != null);
        click(org.findViewById(R.id.tv_addperson));
        AddEmployeeActivity add = openNext(screen, AddEmployeeActivity.class);
        click(add.findViewById(R.id.tv_chooseemployee));
        pickPerson(add, staff.getU_phone());
        click(add.findViewById(R.id.tv_choosepartment));
        // The department chooser is an AlertDialog list, and the item whose value equals the name
        // is clicked by position.
        ListView departmentList = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < departmentList.getCount(); i++) {
            if (name.equals(departmentList.getItemAtPosition(i))) {
                departmentList.performItemClick(departmentList.getChildAt(i), i, i);
            }
        }
        assertEquals(name, text(add, R.id.tv_choosepartment));
        click(add.findViewById(R.id.btn_save));
        waitForFinish(add);
        toast("添加成功");

        // the org chart reloads (its groups come back closed): open the department until the new member shows
        waitFor(() -> {
            if (textIn(org, staff.getU_phone()) == null && textIn(org, name) != null) {
                click(textIn(org, name));
            }
            return textIn(org, staff.getU_phone()) != null;
        });
    }

    @Test
    public void removeAMemberFromTheCompany() throws Exception {
        UserModel staff = newUser();
        signInAsMember();
        joinCompany(staff);
        String name = departmentName();
        String id = newDepartment(name);
        ok(company().addStaff(UserHelper.getToken(), UserHelper.getUid(), staff.getUid(), id, COMPANY).blockingFirst());

        CommunicationSettingActivity settings = open(CommunicationSettingActivity.class, intent(CommunicationSettingActivity.class));
        clickText(settings, name);
        SetPartmentActivity set = openNext(settings, SetPartmentActivity.class);
        // Waits until the set screen shows the staff member in its employee field.
        waitFor(() -> staff.getU_phone().equals(text(set, R.id.tv_chooseemployee)));
        click(set.findViewById(R.id.tv_chooseemployee));
        // The employee field launches the staff list for a result, and the test opens that list by
        // hand from the intent.
        ShadowActivity.IntentForResult next = shadowOf(set).getNextStartedActivityForResult();
        CommunicationSetEmployeeActivity employees = open(CommunicationSetEmployeeActivity.class, next.intent);
        assertEquals(name, text(employees, R.id.tv_partmentname));
        clickText(employees, staff.getU_phone());
        // One tap selects the person, and the counter reflects a selection of one.
        assertEquals("已选择1人", text(employees, R.id.tv_choosedshow));
        click(employees.findViewById(R.id.btn_delete));
        confirm("是否确认删除此公司人员？");
        waitForFinish(employees);
        assertEquals(Activity.RESULT_OK, shadowOf(employees).getResultCode());

        // Returns RESULT_OK to the set screen, which then shows no employee; the empty company
        // list confirms the staff member left the company.
        shadowOf(set).receiveResult(next.intent, Activity.RESULT_OK, null);
        waitFor(() -> text(set, R.id.tv_chooseemployee).isEmpty());
        assertTrue(myCompanies(staff).isEmpty());
    }
}
