/*
 * A company's organisation chart: its departments, each with its staff.
 */
package com.telvifen.app.deepuse.model.communication;

import java.util.List;

/**
 * 公司组织架构：各部门及其员工
 */
public class UserOrgModel {

    private List<DepartmentsBean> departments;

    public List<DepartmentsBean> getDepartments() {
        return departments;
    }

    /**
     * Lets callers replace the whole department list.
     */
    public void setDepartments(List<DepartmentsBean> departments) {
        this.departments = departments;
    }

    public static class DepartmentsBean {

        /**
         * Has no getter; callers read only the name and staff.
         */
        private int departmentID;
        private String departmentName;
        /**
         * Staff entries are Parcelable, so they can be passed on one at a time.
         */
        private List<OrgPersonModel> staff;

        /**
         * Lets callers build a department in code as well as from parsed data.
         */
        public DepartmentsBean(int departmentID, String departmentName, List<OrgPersonModel> staff) {
            this.departmentID = departmentID;
            this.departmentName = departmentName;
            this.staff = staff;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public List<OrgPersonModel> getStaff() {
            return staff;
        }
    }
}
