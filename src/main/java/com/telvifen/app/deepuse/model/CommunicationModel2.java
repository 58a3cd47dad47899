/*
 * Holds one person entry of name, phone, partment, headicon and location plus three boolean flags,
 * and can be passed around as an Android Parcelable or through Java serialization. The parcel
 * constructor and writeToParcel form a pair that must move the same six fields in the same order.
 * hasChecked and isXuanzhong are not part of that pair, so an object rebuilt from a Parcel always
 * has both set to false. Java serialization writes every non-transient field, so those two flags
 * do survive that path.
 */
package com.telvifen.app.deepuse.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CommunicationModel2 implements Parcelable, Serializable {
    private String name;
    private String phone;
    private String partment;
    private int headicon;
    private String location;
    private boolean hasChecked;
    private boolean isXuanzhong = false;
    private boolean hasAdd;

    /**
     * Reads in exactly the order writeToParcel writes: three strings, an int, a string, then one
     * byte for hasAdd. Changing either side alone misaligns every later read.
     */
    protected CommunicationModel2(Parcel in) {
        name = in.readString();
        phone = in.readString();
        partment = in.readString();
        headicon = in.readInt();
        location = in.readString();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        hasAdd = in.readByte() != 0;
    }

    /**
     * Android uses this static field to rebuild instances when it unparcels them, so it must keep
     * this exact public static final form.
     */
    public static final Creator<CommunicationModel2> CREATOR = new Creator<CommunicationModel2>() {
        @Override
        public CommunicationModel2 createFromParcel(Parcel in) {
            return new CommunicationModel2(in);
        }

        @Override
        public CommunicationModel2[] newArray(int size) {
            return new CommunicationModel2[size];
        }
    };

    public boolean isHasAdd() {
        return hasAdd;
    }

    public void setHasAdd(boolean hasAdd) {
        this.hasAdd = hasAdd;
    }

    public CommunicationModel2(String name, String phone, String partment, int headicon, String location) {
        this.name = name;
        this.phone = phone;
        this.partment = partment;
        this.headicon = headicon;
        this.location = location;
    }

    /**
     * Same as the five-argument constructor but also sets hasAdd, which the other constructors
     * leave false.
     */
    public CommunicationModel2(String name, String phone, String partment, int headicon, String location, boolean hasAdd) {
        this.name = name;
        this.phone = phone;
        this.partment = partment;
        this.headicon = headicon;
        this.location = location;
        this.hasAdd = hasAdd;
    }

    /**
     * This form takes isXuanzhong in place of location, so location stays null and hasAdd stays
     * false.
     */
    public CommunicationModel2(String name, String phone, String partment, int headicon, boolean isXuanzhong) {
        this.name = name;
        this.phone = phone;
        this.partment = partment;
        this.headicon = headicon;
        this.isXuanzhong = isXuanzhong;

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPartment() {
        return partment;
    }

    public void setPartment(String partment) {
        this.partment = partment;
    }

    public int getHeadicon() {
        return headicon;
    }

    public void setHeadicon(int headicon) {
        this.headicon = headicon;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public boolean getIsXuanzhong() {
        return isXuanzhong;
    }

    public void setIsXuanzhong(boolean isXuanzhong) {
        this.isXuanzhong = isXuanzhong;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(partment);
        dest.writeInt(headicon);
        dest.writeString(location);
        // Parcel has no boolean writer used here, so hasAdd goes in as a byte, 1 for true and 0
        // for false.
        dest.writeByte((byte) (hasAdd ? 1 : 0));
    }
}
