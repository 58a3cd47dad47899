/*
 * Holds sample contact and organisation data in memory, in public static fields filled once by the
 * static initializer when the class first loads, and offers lookups over it. The same people
 * appear in three views: grouped by initial letter, grouped by department name, and as staff under
 * UserOrgModel departments. A lookup by member ID searches the letter groups, while every
 * department lookup searches only UserOrgModel. The fields are shared and mutable with no
 * synchronization, so any change a caller makes is seen by every later lookup.
 */
package com.telvifen.app.deepuse.utils;

import com.telvifen.app.deepuse.model.communication.CompanyModel;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.DepartmentModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.communication.OrgPersonModel;
import com.telvifen.app.deepuse.model.communication.UserOrgModel;

import java.util.ArrayList;
import java.util.List;

public class DataHelper {

    public static List<MemberModel> sMemberModels = new ArrayList<>();
    /**
     * Contact groups keyed by initial letter, in the order A, B, G, L, S; getMemberModel walks
     * these.
     */
    public static List<ContactFriendsModel> sContactFriendsModels = new ArrayList<>();
    /**
     * The same people grouped under department names instead of letters.
     */
    public static List<ContactFriendsModel> sDepartmentFriendsModels = new ArrayList<>();
    /**
     * The source for every department-name lookup below; its departments are set in the static
     * block.
     */
    public static UserOrgModel sUserOrgModel = new UserOrgModel();
    public static List<CompanyModel> sCompanyModels = new ArrayList<>();
    /**
     * These names do not all match UserOrgModel's names. For example, getDepartmentLeader("总裁办")
     * returns "" because UserOrgModel only has "总裁部".
     */
    public static List<DepartmentModel> sDepartmentModels = new ArrayList<>();

    static {
        sContactFriendsModels.add(new ContactFriendsModel("A", new ArrayList<MemberModel>() {{
            add(new MemberModel("6", "安明", "13800000001"));
        }}));
        sContactFriendsModels.add(new ContactFriendsModel("B", new ArrayList<MemberModel>() {{
            add(new MemberModel("2", "白强", "13800000001"));
        }}));
        sContactFriendsModels.add(new ContactFriendsModel("G", new ArrayList<MemberModel>() {{
            add(new MemberModel("3", "高军", "13800000002"));
        }}));
        sContactFriendsModels.add(new ContactFriendsModel("L", new ArrayList<MemberModel>() {{
            add(new MemberModel("4", "林伟", "13800000003"));
            add(new MemberModel("5", "林丽", "13800000004"));
        }}));
        sContactFriendsModels.add(new ContactFriendsModel("S", new ArrayList<MemberModel>() {{
            add(new MemberModel("1", "孙涛", "13800000005"));
        }}));

        sDepartmentFriendsModels.add(new ContactFriendsModel("总裁部", new ArrayList<MemberModel>() {{
            add(new MemberModel("1", "孙涛", "13800000005"));
        }}));
        sDepartmentFriendsModels.add(new ContactFriendsModel("市场部", new ArrayList<MemberModel>() {{
            add(new MemberModel("6", "安明", "13800000001"));
        }}));
        sDepartmentFriendsModels.add(new ContactFriendsModel("运营部", new ArrayList<MemberModel>() {{
            add(new MemberModel("5", "林丽", "13800000004"));
        }}));
        sDepartmentFriendsModels.add(new ContactFriendsModel("客服部", new ArrayList<MemberModel>() {{
            add(new MemberModel("2", "白强", "13800000001"));
            add(new MemberModel("3", "高军", "13800000002"));
            add(new MemberModel("4", "林伟", "13800000003"));
        }}));

        // Department IDs 1–4, each with a staff list; the first staff entry of each is the one
        // getDepartmentLeader reports.
        List<UserOrgModel.DepartmentsBean> departmentsBeans = new ArrayList<>();
        departmentsBeans.add(new UserOrgModel.DepartmentsBean(1, "总裁部", new ArrayList<OrgPersonModel>() {{
            add(new OrgPersonModel("1", "孙涛", "13800000005"));
        }}));
        departmentsBeans.add(new UserOrgModel.DepartmentsBean(2, "市场部", new ArrayList<OrgPersonModel>() {{
            add(new OrgPersonModel("6", "安明", "13800000001"));
        }}));
        departmentsBeans.add(new UserOrgModel.DepartmentsBean(3, "运营部", new ArrayList<OrgPersonModel>() {{
            add(new OrgPersonModel("5", "林丽", "13800000004"));
        }}));
        departmentsBeans.add(new UserOrgModel.DepartmentsBean(4, "客服部", new ArrayList<OrgPersonModel>() {{
            add(new OrgPersonModel("2", "白强", "13800000001"));
            add(new OrgPersonModel("3", "高军", "13800000002"));
            add(new OrgPersonModel("4", "林伟", "13800000003"));
        }}));
        sUserOrgModel.setDepartments(departmentsBeans);

        sCompanyModels.add(new CompanyModel("1", "星河家居有限公司"));
        sCompanyModels.add(new CompanyModel("2", "远山科技有限公司"));
        sCompanyModels.add(new CompanyModel("3", "蓝海网络"));

        sDepartmentModels.add(new DepartmentModel("1", "总裁办"));
        sDepartmentModels.add(new DepartmentModel("2", "市场部"));
        sDepartmentModels.add(new DepartmentModel("3", "运营部"));
        sDepartmentModels.add(new DepartmentModel("4", "工程部"));
        sDepartmentModels.add(new DepartmentModel("5", "客服部"));
    }

    /**
     * A linear search across every letter group that returns the first member whose data_id equals
     * the argument, or null. A null data_id throws NullPointerException because equals is called
     * on it. For example, "4" is found as the first entry of group L.
     */
    public static MemberModel getMemberModel(String data_id) {
        for (ContactFriendsModel contactFriendsModel : sContactFriendsModels) {
            for (MemberModel memberModel : contactFriendsModel.getMember()) {
                if (data_id.equals(memberModel.getData_id()))
                    return memberModel;
            }
        }

        return null;
    }

    /**
     * Returns the u_name of the first staff entry in the first department whose name matches. It
     * returns "" if the department is missing or has no staff, so "客服部" gives the first of its
     * three staff. A null name throws NullPointerException.
     */
    public static String getDepartmentLeader(String name) {
        for (UserOrgModel.DepartmentsBean departmentsBean : sUserOrgModel.getDepartments()) {
            if (name.equals(departmentsBean.getDepartmentName())) {
                if (departmentsBean.getStaff().isEmpty())
                    return "";
                else return departmentsBean.getStaff().get(0).getU_name();
            }
        }
        return "";
    }

    /**
     * Joins the matching department's staff names with commas and no spaces; for example, 客服部's
     * three staff give "n1,n2,n3". Returns "" for an unknown name or an empty staff list.
     */
    public static String getDepartmentMember(String name) {
        StringBuilder stringBuilder = new StringBuilder();
        for (UserOrgModel.DepartmentsBean departmentsBean : sUserOrgModel.getDepartments()) {
            if (name.equals(departmentsBean.getDepartmentName())) {
                for (int i = 0; i < departmentsBean.getStaff().size(); i++) {
                    // A comma follows every name except the last, so there is no trailing
                    // separator.
                    if (i != departmentsBean.getStaff().size() - 1) {
                        stringBuilder.append(departmentsBean.getStaff().get(i).getU_name() + ",");
                    } else {
                        stringBuilder.append(departmentsBean.getStaff().get(i).getU_name());
                    }
                }

                return stringBuilder.toString();
            }
        }
        return "";
    }

    /**
     * Returns whatever getStaff() gives for the first matching department. An unknown name gets a
     * new empty list that is not stored in the shared data.
     */
    public static List<OrgPersonModel> getOrgPersonModel(String name) {
        for (UserOrgModel.DepartmentsBean departmentsBean : sUserOrgModel.getDepartments()) {
            if (name.equals(departmentsBean.getDepartmentName())) {
                return departmentsBean.getStaff();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Company names in seed order (IDs 1, 2, 3). A new list is built on each call, so callers may
     * change it without touching sCompanyModels.
     */
    public static List<String> getCompanyString() {
        List<String> stringList = new ArrayList<>();
        for (CompanyModel companyModel : sCompanyModels) {
            stringList.add(companyModel.getCompanyName());
        }
        return stringList;
    }
}
