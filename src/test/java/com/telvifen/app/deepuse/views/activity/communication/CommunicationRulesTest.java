/*
 * Checks the refusals, on the server and on the screens, that the flows in CommunicationTest
 * depend on, reusing that class's static helpers and company constants. Each test mixes blocking
 * ApiService and CompanyService calls, whose getMsg text is compared verbatim, with Robolectric
 * screens whose toasts are awaited. newUser, signInAsMember and UserHelper.login change whose
 * token the screens and helpers use. The order of those calls within a test therefore decides who
 * each step acts as.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.model.communication.DepartmentInfoModel;
import com.telvifen.app.deepuse.views.fragment.CompanyArchitectureFrg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.COMPANY;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.COMPANY_NAME;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.api;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.company;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.departmentName;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.inContacts;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.approve;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.myCompanies;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.newDepartment;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.newUser;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.ok;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.page;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.signInAsMember;
import static com.telvifen.app.deepuse.views.activity.communication.CommunicationTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the contacts jobs rest on: who may change a company, requests, friends, and what a screen refuses. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationRulesTest {

    @Test
    public void onlyMembersChangeACompanyAndRequestsAreChecked() throws Exception {
        UserModel outsider = newUser();
        // A fresh user belongs to no company, so adding a department to COMPANY with that user's
        // token is refused for lack of membership.
        HttpResult refused = company().addDepartment(outsider.getToken(), outsider.getUid(), COMPANY, "外人部", "", "0", "").blockingFirst();
        assertEquals("您不是该企业成员", refused.getMsg());

        // a second application by code waits for the first; the screen says so and stays
        ok(api().applyCompany(outsider.getToken(), outsider.getUid(), COMPANY, "1").blockingFirst());
        // The screen runs as the outsider, since newUser left that account signed in.
        ScanFriendActivity scan = open(ScanFriendActivity.class, intent(ScanFriendActivity.class));
        ((EditText) scan.findViewById(R.id.et_code)).setText(COMPANY);
        click(scan.findViewById(R.id.btn_query));
        waitForText(scan, COMPANY_NAME);
        click(scan.findViewById(R.id.btn_apply));
        toast("已申请，请等待审核");
        // The repeat application keeps the scan screen open; in CommunicationTest a successful
        // apply finishes it.
        assertFalse(scan.isFinishing());

        // From here the member's session is active, which approve and the department calls below
        // rely on.
        UserModel member = signInAsMember();
        assertEquals("您已是该企业成员", api().applyCompany(member.getToken(), member.getUid(), COMPANY, "1").blockingFirst().getMsg());
        // Approving the outsider's pending application makes them a member, which the addStaff
        // call below needs.
        approve(outsider);
        // An id that matches no pending application is refused with a message rather than
        // accepted.
        assertEquals("申请不存在或已处理", api().doCompanyApply(member.getToken(), member.getUid(), COMPANY, "1", "999999").blockingFirst().getMsg());

        // the same department name twice is refused on the screen
        String name = departmentName();
        // The department is created through the API first, so the save on the screen below is the
        // duplicate.
        String id = newDepartment(name);
        AddPartmentActivity add = open(AddPartmentActivity.class, intent(AddPartmentActivity.class));
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        click(add.findViewById(R.id.btn_save));
        toast("部门已存在");
        assertFalse(add.isFinishing());

        // deleting a department takes its people out of the company
        ok(company().addStaff(member.getToken(), member.getUid(), outsider.getUid(), id, COMPANY).blockingFirst());
        ok(company().delDepartment(member.getToken(), member.getUid(), id, COMPANY).blockingFirst());
        // An empty company list for the outsider shows that the deletion removed their membership,
        // not only the department.
        assertTrue(myCompanies(outsider).isEmpty());
    }

    @Test
    public void registeredPeopleAreContactsOnlyAsFriends() throws Exception {
        UserModel other = newUser();
        UserModel me = newUser();
        // Two fresh accounts start as strangers, so neither is in the other's contacts.
        assertFalse(inContacts(me, other.getU_phone()));
        assertEquals("不能添加自己为好友", api().addContact(me.getToken(), me.getUid(), me.getUid(), "").blockingFirst().getMsg());
        // Accepting is refused when the other user has sent no request.
        assertEquals("没有该好友申请", api().addContactMenu(me.getToken(), me.getUid(), "1", other.getUid()).blockingFirst().getMsg());

        // The other user sends the request and the test accepts it as me with addContactMenu; the
        // two asserts after it check the friendship in both directions.
        ok(api().addContact(other.getToken(), other.getUid(), me.getUid(), "你好").blockingFirst());
        ok(api().addContactMenu(me.getToken(), me.getUid(), "1", other.getUid()).blockingFirst());
        assertTrue(inContacts(me, other.getU_phone()));
        assertTrue(inContacts(other, me.getU_phone()));
        // Once the two are friends, a new request is refused.
        assertEquals("你们已经是好友了", api().addContact(me.getToken(), me.getUid(), other.getUid(), "").blockingFirst().getMsg());

        // my own card offers neither adding nor deleting
        FriendDetailActivity mine = open(FriendDetailActivity.class, intent(FriendDetailActivity.class, "userno", "DU" + me.getUid()));
        // Waits for the loaded card before reading button visibility, so the check is not made on
        // the layout as it stood before loading.
        waitForText(mine, me.getU_phone());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_add).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void screensRefuseWhatIsMissing() throws Exception {
        // newUser clears the selected company, which is what the add-department tap checks first.
        newUser();
        CommunicationActivity screen = open(CommunicationActivity.class, intent(CommunicationActivity.class));
        click(page(screen, CompanyArchitectureFrg.class).findViewById(R.id.tv_addpartment));
        toast("请先选择公司");

        // With a member signed in and a company selected, each form's save is refused instead for
        // its own empty field.
        signInAsMember();
        AddPartmentActivity partment = open(AddPartmentActivity.class, intent(AddPartmentActivity.class));
        click(partment.findViewById(R.id.btn_save));
        toast("请输入部门名称");

        AddEmployeeActivity employee = open(AddEmployeeActivity.class, intent(AddEmployeeActivity.class));
        click(employee.findViewById(R.id.btn_save));
        toast("请选择员工");

        String name = departmentName();
        newDepartment(name);
        Intent empty = intent(CommunicationSetEmployeeActivity.class, "partment", name);
        // An empty staff list means nothing can be selected, so confirming the delete must still
        // end in a refusal.
        empty.putParcelableArrayListExtra("departmentStaffs", new ArrayList<DepartmentInfoModel.DepartmentStaffBean>());
        CommunicationSetEmployeeActivity staff = open(CommunicationSetEmployeeActivity.class, empty);
        click(staff.findViewById(R.id.btn_delete));
        // The confirm dialog appears even with nothing selected; the refusal toast comes only
        // after confirming.
        CommunicationTest.confirm("是否确认删除此公司人员？");
        toast("请选择需要删除的员工");
        assertFalse(staff.isFinishing());
    }
}
