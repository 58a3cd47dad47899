/*
 * Read-only provider search result held entirely as strings, including data_id; tags is a single
 * string, not a list.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 服务商搜索列表项
 */
public class SearchModel {

    private String data_id;
    private String companyName;
    private String logo;
    private String typeName;
    private String areaName;
    private String tags;

    public String getData_id() {
        return data_id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTags() {
        return tags;
    }
}
