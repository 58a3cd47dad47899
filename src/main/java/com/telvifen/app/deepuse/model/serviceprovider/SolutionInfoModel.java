/*
 * Read-only solution detail of six strings; it has SolutionModel's fields plus companyName, but
 * the two types are unrelated, so one cannot be cast to the other.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 方案详情
 */
public class SolutionInfoModel {

    private String data_id;
    private String title;
    private String img;
    private String des;
    private String addTime;
    private String companyName;

    public String getData_id() {
        return data_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDes() {
        return des;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getCompanyName() {
        return companyName;
    }
}
