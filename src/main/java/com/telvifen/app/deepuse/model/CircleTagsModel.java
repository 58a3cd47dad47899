/*
 * Plain data holder with four string fields and matching getters and setters; nothing here checks
 * or transforms the values, so every field reads back exactly as last set, or null if never set.
 */
package com.telvifen.app.deepuse.model;

public class CircleTagsModel {
    private String companyName;
    private String data_id;
    private String data_en_id;
    private String shortName;

    public CircleTagsModel() {
    }

    /**
     * Sets only companyName, so data_id, data_en_id and shortName stay null until their setters
     * are called.
     */
    public CircleTagsModel(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getData_en_id() {
        return data_en_id;
    }

    public void setData_en_id(String data_en_id) {
        this.data_en_id = data_en_id;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
