/*
 * Holds one person entry of name, phone, partment, headicon and location plus three boolean flags,
 * and can be passed between Android components as a Parcelable. Its fields, constructors and
 * parcel layout match CommunicationModel2, but it is not Serializable. The parcel constructor and
 * writeToParcel must read and write the same six fields in the same order. hasChecked and
 * isXuanzhong are never written, so a copy rebuilt from a Parcel always has both false whatever
 * the sender held.
 */
package com.telvifen.app.deepuse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunicationPersonModel implements Parcelable {
    private String   name;
    private String   phone;
    private String   partment;
    private int      headicon;
    private String   location;
    /**
     * Set only through setHasChecked; not carried through a Parcel.
     */
    private boolean  hasChecked;
    /**
     * Set by the five-argument constructor that takes it or by setIsXuanzhong; not carried through
     * a Parcel.
     */
    private boolean  isXuanzhong = false;
    private boolean  hasAdd;
    /**
     * Reads three strings, an int, a string and a byte, matching writeToParcel step for step; a
     * byte other than 0 becomes true for hasAdd.
     */
    protected CommunicationPersonModel(Parcel in) {
        name = in.readString();
        phone = in.readString();
        partment = in.readString();
        headicon = in.readInt();
        location = in.readString();
        hasAdd = in.readByte() != 0;
    }

    /**
     * Android looks up this static field to rebuild instances and arrays when unparceling, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<CommunicationPersonModel> CREATOR = new Creator<CommunicationPersonModel>() {
        @Override
        public CommunicationPersonModel createFromParcel(Parcel in) {
            return new CommunicationPersonModel(in);
        }

        @Override
        public CommunicationPersonModel[] newArray(int size) {
            return new CommunicationPersonModel[size];
        }
    };

    public boolean isHasAdd() {
        return hasAdd;
    }

    public void setHasAdd(boolean hasAdd) {
        this.hasAdd = hasAdd;
    }

    public CommunicationPersonModel(String name, String phone, String partment, int headicon, String location) {
        this.name = name;
        this.phone = phone;
        this.partment = partment;
        this.headicon = headicon;
        this.location = location;
    }

    /**
     * Like the five-argument constructor that takes location, but also sets hasAdd instead of
     * leaving it false.
     */
    public CommunicationPersonModel(String name, String phone, String partment, int headicon, String location, boolean hasAdd) {
        this.name = name;
        this.phone = phone;
        this.partment = partment;
        this.headicon = headicon;
        this.location = location;
        this.hasAdd = hasAdd;
    }

    /**
     * Takes isXuanzhong instead of location, so location stays null and hasAdd stays false for
     * objects built this way.
     */
    public CommunicationPersonModel(String name, String phone, String partment, int headicon, boolean isXuanzhong){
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
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(partment);
        dest.writeInt(headicon);
        dest.writeString(location);
        // hasAdd is stored as a byte, 1 for true and 0 for false, and is the last value read back.
        dest.writeByte((byte) (hasAdd ? 1 : 0));
    }
}
