/*
 * Companies found by a name search, each with an int id, a name and a logo.
 */
package com.telvifen.app.deepuse.model.communication;

import java.util.List;

/**
 * 按名称搜索到的公司
 */
public class SearchCompanyTotalModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Int id, unlike the string data_id in CompanyModel.
         */
        private int companyID;
        private String companyName;
        private String logo;

        public int getCompanyID() {
            return companyID;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLogo() {
            return logo;
        }
    }
}
