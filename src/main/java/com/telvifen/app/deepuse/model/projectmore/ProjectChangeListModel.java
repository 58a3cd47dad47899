/*
 * Read-only list row for one project change, carrying two int IDs, one for the project and one for
 * the change, plus display strings.
 */
package com.telvifen.app.deepuse.model.projectmore;

/**
 * 项目变更列表的一项；statusName 为 待确认/确认中/审核中/已审核
 */
public class ProjectChangeListModel {

    /**
     * An int here, while ProjectCheckListModel stores pro_id as a String, so passing it between
     * the two needs a conversion.
     */
    private int pro_id;

    private int changeID;

    private String pro_num;

    private String pro_name;

    private String customName;

    private String sales_people;

    private String statusName;

    public int getPro_id() {
        return pro_id;
    }

    public int getChangeID() {
        return changeID;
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

    public String getSales_people() {
        return sales_people;
    }

    public String getStatusName() {
        return statusName;
    }
}
