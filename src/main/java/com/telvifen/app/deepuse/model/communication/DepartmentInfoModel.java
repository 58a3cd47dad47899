/*
 * Holds one department's record: departmentID, companyid, departmentName, an is_del int, a manager
 * bean, a leader bean and a staff list. Only DepartmentStaffBean implements Parcelable, so staff
 * entries, singly or as lists, can travel in an Android Parcel or Bundle, while the outer record
 * and the other two beans cannot. Every field is read and written through plain accessors with no
 * checks, and nested beans and lists are stored by reference.
 */
package com.telvifen.app.deepuse.model.communication;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DepartmentInfoModel {

    private int departmentID;
    private int companyid;
    private String departmentName;
    /**
     * Kept as a plain int with no range check; 0 until set.
     */
    private int is_del;
    private ManagerInfoBean managerInfo;
    private LeaderInfoBean leaderInfo;
    /**
     * Declared as an ArrayList of a Parcelable type, so the list can go straight into
     * Bundle.putParcelableArrayList without conversion.
     */
    private ArrayList<DepartmentStaffBean> departmentStaff;

    public int getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(int departmentID) {
        this.departmentID = departmentID;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public ManagerInfoBean getManagerInfo() {
        return managerInfo;
    }

    public void setManagerInfo(ManagerInfoBean managerInfo) {
        this.managerInfo = managerInfo;
    }

    public LeaderInfoBean getLeaderInfo() {
        return leaderInfo;
    }

    public void setLeaderInfo(LeaderInfoBean leaderInfo) {
        this.leaderInfo = leaderInfo;
    }

    public ArrayList<DepartmentStaffBean> getDepartmentStaff() {
        return departmentStaff;
    }

    public void setDepartmentStaff(ArrayList<DepartmentStaffBean> departmentStaff) {
        this.departmentStaff = departmentStaff;
    }

    /**
     * Has the same four string fields as LeaderInfoBean, but the two are separate types and cannot
     * stand in for each other.
     */
    public static class ManagerInfoBean {

        private String uID;
        private String u_name;
        private String u_phone;
        private String userno;

        public String getUID() {
            return uID;
        }

        public void setUID(String uID) {
            this.uID = uID;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getU_phone() {
            return u_phone;
        }

        public void setU_phone(String u_phone) {
            this.u_phone = u_phone;
        }

        public String getUserno() {
            return userno;
        }

        public void setUserno(String userno) {
            this.userno = userno;
        }
    }

    public static class LeaderInfoBean {

        private String uID;
        private String u_name;
        private String u_phone;
        private String userno;

        public String getUID() {
            return uID;
        }

        public void setUID(String uID) {
            this.uID = uID;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getU_phone() {
            return u_phone;
        }

        public void setU_phone(String u_phone) {
            this.u_phone = u_phone;
        }

        public String getUserno() {
            return userno;
        }

        public void setUserno(String userno) {
            this.userno = userno;
        }
    }

    public static class DepartmentStaffBean implements Parcelable {

        /**
         * Not written by writeToParcel nor read back by the Parcel constructor, so a bean rebuilt
         * from a Parcel always starts with this false.
         */
        private boolean hasChecked;

        private int staffUID;
        private String u_head;
        private String u_name;
        private String u_phone;

        public boolean isHasChecked() {
            return hasChecked;
        }

        public void setHasChecked(boolean hasChecked) {
            this.hasChecked = hasChecked;
        }

        public int getStaffUID() {
            return staffUID;
        }

        public void setStaffUID(int staffUID) {
            this.staffUID = staffUID;
        }

        public String getU_head() {
            return u_head;
        }

        public void setU_head(String u_head) {
            this.u_head = u_head;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getU_phone() {
            return u_phone;
        }

        public void setU_phone(String u_phone) {
            this.u_phone = u_phone;
        }


        @Override
        public int describeContents() {
            // 0 means no file descriptors are among the written fields.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel values are read by position, so this write order must match the read order in
            // the Parcel constructor exactly; adding or moving a field on one side only shifts
            // every later read.
            dest.writeInt(this.staffUID);
            dest.writeString(this.u_head);
            dest.writeString(this.u_name);
            dest.writeString(this.u_phone);
        }

        /**
         * Fields start at 0, null and false.
         */
        public DepartmentStaffBean() {
        }

        /**
         * Called by CREATOR below; reads the four values in the same order writeToParcel wrote
         * them.
         */
        protected DepartmentStaffBean(Parcel in) {
            this.staffUID = in.readInt();
            this.u_head = in.readString();
            this.u_name = in.readString();
            this.u_phone = in.readString();
        }

        /**
         * Android finds this public static field by name when unparceling; without it, reading
         * this type from a Parcel fails.
         */
        public static final Parcelable.Creator<DepartmentStaffBean> CREATOR = new Parcelable.Creator<DepartmentStaffBean>() {
            @Override
            public DepartmentStaffBean createFromParcel(Parcel source) {
                return new DepartmentStaffBean(source);
            }

            @Override
            public DepartmentStaffBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new DepartmentStaffBean[size];
            }
        };
    }
}
