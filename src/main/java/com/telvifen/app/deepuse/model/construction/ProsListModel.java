/*
 * Read-only row for the construction project list. Each field has a getter and none has a setter,
 * so a row's values stay as they were when it was populated.
 */
package com.telvifen.app.deepuse.model.construction;

/**
 * 施工项目列表条目
 */
public class ProsListModel {

    private String pro_num;//项目编号
    private String pro_name;//项目名称
    private String currentNodeName;//当前节点
    private String customName;//客户姓名
    /**
     * Numeric level, not a display label; the text for it has to come from elsewhere.
     */
    private int customLevel;//客户等级
    /**
     * Whole percent as an int, so 33.3 cannot be represented. Nothing in this class clamps the
     * value to 0..100.
     */
    private int percent;//进度百分比
    /**
     * An int, so an absent ID reads as 0.
     */
    private int pro_id;//项目ID
    private String contractName;//项目管家
    private String contractPhone;//管家电话
    /**
     * Kept as the server's text and not parsed into a date here.
     */
    private String start_time;//开工时间
    private String end_time;//完工时间

    public String getPro_num() {
        return pro_num;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getCurrentNodeName() {
        return currentNodeName;
    }

    public String getCustomName() {
        return customName;
    }

    public int getCustomLevel() {
        return customLevel;
    }

    public int getPercent() {
        return percent;
    }

    public int getPro_id() {
        return pro_id;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
