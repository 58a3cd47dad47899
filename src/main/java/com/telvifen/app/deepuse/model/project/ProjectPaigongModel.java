/*
 * Header data for a dispatch sheet, read-only. Sales and design people come as nested beans with a
 * name and phone each. Unlike the beans of the same names in PrijectListModel, these are not
 * Serializable.
 */
package com.telvifen.app.deepuse.model.project;

/**
 * 派工单头部数据：项目、客户、发包方，以及销售和设计人员（可能为空）
 */
public class ProjectPaigongModel {

    private String pro_name;

    private String customName;

    private String customTel;

    /**
     * A plain String here, while PrijectListModel wraps the same party in a FaBaoFangNameBean
     * object.
     */
    private String fabaofang;   //发包方

    /**
     * Either people bean can be null, so check it before reading u_name or u_phone.
     */
    private SalesPeopleBean salesPeople;

    private DesignPeopleBean designPeople;

    public String getPro_name() {
        return pro_name;
    }

    public String getCustomName() {
        return customName;
    }

    public String getCustomTel() {
        return customTel;
    }

    public String getFabaofang() {
        return fabaofang;
    }

    public SalesPeopleBean getSalesPeople() {
        return salesPeople;
    }

    public DesignPeopleBean getDesignPeople() {
        return designPeople;
    }

    /**
     * 销售人员
     */
    public static class SalesPeopleBean {

        private String u_name;

        private String u_phone;

        public String getU_name() {
            return u_name;
        }

        public String getU_phone() {
            return u_phone;
        }
    }

    /**
     * 设计人员
     */
    public static class DesignPeopleBean {

        private String u_name;

        private String u_phone;

        public String getU_name() {
            return u_name;
        }

        public String getU_phone() {
            return u_phone;
        }
    }
}
