/*
 * An employee under a department, passed between components as a Parcelable. Its five string
 * fields are written and read back in the same order, and it has no no-argument constructor.
 */
package com.telvifen.app.deepuse.model.communication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 组织架构中部门下的一名员工
 */
public class OrgPersonModel implements Parcelable {

    private String uid;
    private String userno;
    private String u_name;
    private String u_phone;
    private String u_head;

    /**
     * Only public constructor; userno and u_head stay null when it is used.
     */
    public OrgPersonModel(String uid, String u_name, String u_phone) {
        this.uid = uid;
        this.u_name = u_name;
        this.u_phone = u_phone;
    }

    public String getUid() {
        return uid;
    }

    public String getUserno() {
        return userno;
    }

    public String getU_name() {
        return u_name;
    }

    public String getU_phone() {
        return u_phone;
    }

    public String getU_head() {
        return u_head;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序要和下面读取的顺序一致
        dest.writeString(this.uid);
        dest.writeString(this.userno);
        dest.writeString(this.u_name);
        dest.writeString(this.u_phone);
        dest.writeString(this.u_head);
    }

    /**
     * Must read in the same order writeToParcel writes, or values land in the wrong fields.
     */
    protected OrgPersonModel(Parcel in) {
        this.uid = in.readString();
        this.userno = in.readString();
        this.u_name = in.readString();
        this.u_phone = in.readString();
        this.u_head = in.readString();
    }

    /**
     * Looked up by the name CREATOR when an instance is rebuilt from a parcel.
     */
    public static final Parcelable.Creator<OrgPersonModel> CREATOR = new Parcelable.Creator<OrgPersonModel>() {
        @Override
        public OrgPersonModel createFromParcel(Parcel source) {
            return new OrgPersonModel(source);
        }

        @Override
        public OrgPersonModel[] newArray(int size) {
            return new OrgPersonModel[size];
        }
    };
}
