/*
 * Immutable company id and name, built in code through the constructor.
 */
package com.telvifen.app.deepuse.model.communication;

/**
 * 用户所属的公司
 */
public class CompanyModel {

    private String data_id;
    private String companyName;

    public CompanyModel(String data_id, String companyName) {
        this.data_id = data_id;
        this.companyName = companyName;
    }

    public String getData_id() {
        return data_id;
    }

    public String getCompanyName() {
        return companyName;
    }
}
