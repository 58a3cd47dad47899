/*
 * Contact entry that can travel between components as a Parcelable. The six string fields are
 * written and read back in the same order, and the two list flags are not parcelled, so a rebuilt
 * copy has both false.
 */
package com.telvifen.app.deepuse.model.communication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通讯录人员；hasChecked、isshow 是列表上的选中状态
 */
public class MemberModel implements Parcelable {

    //人员ID
    private String data_id;
    /**
     * Has a getter but no setter, so it is set only by deserialization or from a parcel.
     */
    private String data_en_id;
    private String userno;
    private String u_name;
    private String u_phone;
    private String u_head;

    /**
     * Not written to the parcel, so a copy rebuilt from a parcel starts unselected.
     */
    private boolean hasChecked;
    /**
     * Also not parcelled, so it resets to false on a copy rebuilt from a parcel.
     */
    private boolean isshow;

    /**
     * Empty constructor leaves every field null or false until the setters run.
     */
    public MemberModel() {
    }

    /**
     * Builds a partial member; data_en_id, userno and u_head stay null.
     */
    public MemberModel(String data_id, String u_name, String u_phone) {
        this.data_id = data_id;
        this.u_name = u_name;
        this.u_phone = u_phone;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getData_en_id() {
        return data_en_id;
    }

    public String getUserno() {
        return userno;
    }

    public void setUserno(String userno) {
        this.userno = userno;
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

    public String getU_head() {
        return u_head;
    }

    public void setU_head(String u_head) {
        this.u_head = u_head;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    /**
     * Named getIsshow, not isIsshow, so tools that look for the usual boolean getter name will not
     * find it.
     */
    public boolean getIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序要和下面读取的顺序一致
        dest.writeString(this.data_id);
        dest.writeString(this.data_en_id);
        dest.writeString(this.userno);
        dest.writeString(this.u_name);
        dest.writeString(this.u_phone);
        dest.writeString(this.u_head);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a different order would put
     * values into the wrong fields.
     */
    protected MemberModel(Parcel in) {
        this.data_id = in.readString();
        this.data_en_id = in.readString();
        this.userno = in.readString();
        this.u_name = in.readString();
        this.u_phone = in.readString();
        this.u_head = in.readString();
    }

    /**
     * The Parcelable mechanism finds this creator by the name CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<MemberModel> CREATOR = new Parcelable.Creator<MemberModel>() {
        @Override
        public MemberModel createFromParcel(Parcel source) {
            return new MemberModel(source);
        }

        @Override
        public MemberModel[] newArray(int size) {
            // Returns an array whose slots are all null.
            return new MemberModel[size];
        }
    };
}
