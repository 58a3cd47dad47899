package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 服务商搜索列表项
 */
public class SearchModel {

    private String data_id;
    private String companyName;

    public String getData_id() {
        return data_id;
    }

    public String getCompanyName() {
        return companyName;
    }
}
