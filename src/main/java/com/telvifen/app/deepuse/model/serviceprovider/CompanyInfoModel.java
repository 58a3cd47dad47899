/*
 * Holds a company's ID, name, background image, short description and credential list, and makes
 * the whole object Parcelable so it can be passed between Android components. writeToParcel writes
 * four strings and then the typed credential list, and the Parcel constructor reads them back in
 * exactly that order. CredentialsBean repeats the same pattern for its two strings, and the outer
 * list relies on CredentialsBean.CREATOR to rebuild each item.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 服务商企业信息；以 Parcelable 传给公司简介页
 */
public class CompanyInfoModel implements Parcelable {

    private String data_id;
    private String companyName;
    private String indexBG;
    private String shortDes;
    private List<CredentialsBean> credentials;

    /**
     * Leaves every field null; it is the only public way to create an instance.
     */
    public CompanyInfoModel() {
    }

    /**
     * The read order must mirror writeToParcel exactly; swapping two readString calls would put,
     * for example, the company name into data_id without any error.
     */
    protected CompanyInfoModel(Parcel in) {
        data_id = in.readString();
        companyName = in.readString();
        indexBG = in.readString();
        shortDes = in.readString();
        // Uses CredentialsBean.CREATOR to rebuild each element, so the nested class must stay
        // Parcelable with a matching read and write order.
        credentials = in.createTypedArrayList(CredentialsBean.CREATOR);
    }

    public String getData_id() {
        return data_id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIndexBG() {
        return indexBG;
    }

    public String getShortDes() {
        return shortDes;
    }

    public List<CredentialsBean> getCredentials() {
        return credentials;
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data_id);
        dest.writeString(companyName);
        dest.writeString(indexBG);
        dest.writeString(shortDes);
        // Written last, so it must also be read last.
        dest.writeTypedList(credentials);
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling, so it must stay public
     * static final.
     */
    public static final Creator<CompanyInfoModel> CREATOR = new Creator<CompanyInfoModel>() {
        @Override
        public CompanyInfoModel createFromParcel(Parcel in) {
            return new CompanyInfoModel(in);
        }

        @Override
        public CompanyInfoModel[] newArray(int size) {
            return new CompanyInfoModel[size];
        }
    };

    /**
     * 资质证书；显示用的字段随资质列表补充
     */
    public static class CredentialsBean implements Parcelable {

        private String name;
        private String img;

        public CredentialsBean() {
        }

        /**
         * Reads name then img, the same order writeToParcel writes them.
         */
        protected CredentialsBean(Parcel in) {
            name = in.readString();
            img = in.readString();
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(img);
        }

        public static final Creator<CredentialsBean> CREATOR = new Creator<CredentialsBean>() {
            @Override
            public CredentialsBean createFromParcel(Parcel in) {
                return new CredentialsBean(in);
            }

            @Override
            public CredentialsBean[] newArray(int size) {
                return new CredentialsBean[size];
            }
        };
    }
}
