package com.telvifen.app.deepuse.model.construction;

/**
 * 施工项目列表条目
 */
public class ProsListModel {

    private String pro_num;//项目编号
    private String pro_name;//项目名称
    private String currentNodeName;//当前节点
    private String customName;//客户姓名
    private int customLevel;//客户等级
    private int percent;//进度百分比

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
}
