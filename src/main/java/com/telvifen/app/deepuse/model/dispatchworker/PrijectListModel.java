/*
 * One selectable project row. It is passed back whole in an Intent, so it implements Serializable.
 * The three nested people beans also implement Serializable, because Java serialization writes
 * every object reachable from the row. If any one of them dropped the interface, writing the row
 * would throw NotSerializableException.
 */
package com.telvifen.app.deepuse.model.dispatchworker;

import java.io.Serializable;

/**
 * 功能：可选项目列表，选中的一条放进 Intent 返回
 */
public class PrijectListModel implements Serializable {

    /**
     * Named proID here, unlike pro_id in the dispatch models and data_id in
     * ProjectPreparationModel.
     */
    private int proID;//项目ID
    private String pro_num;//项目编号
    private String pro_name;//项目名称
    private String customName;//客户姓名
    private String customTel;//客户电话
    private int customLevel;//客户等级 1~3
    /**
     * Any of the three person beans is null when never set, so read u_name or u_phone only after a
     * null check.
     */
    private FaBaoFangNameBean faBaoFangName;//发包方
    private SalesPeopleBean salesPeople;//销售人
    private DesignPeopleBean designPeople;//设计师

    public int getProID() {
        return proID;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getCustomName() {
        return customName;
    }

    public String getCustomTel() {
        return customTel;
    }

    public int getCustomLevel() {
        return customLevel;
    }

    public FaBaoFangNameBean getFaBaoFangName() {
        return faBaoFangName;
    }

    public SalesPeopleBean getSalesPeople() {
        return salesPeople;
    }

    public DesignPeopleBean getDesignPeople() {
        return designPeople;
    }

    /**
     * Carries only a name. Unlike the sales and design beans, it has no phone.
     */
    public static class FaBaoFangNameBean implements Serializable {

        private String u_name;

        public String getU_name() {
            return u_name;
        }
    }

    public static class SalesPeopleBean implements Serializable {

        private String u_name;
        private String u_phone;

        public String getU_name() {
            return u_name;
        }

        public String getU_phone() {
            return u_phone;
        }
    }

    public static class DesignPeopleBean implements Serializable {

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
