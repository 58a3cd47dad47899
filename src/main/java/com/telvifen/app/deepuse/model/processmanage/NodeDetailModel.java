/*
 * Detail of a plan node: project, customer, planned dates, responsible people, a text record and
 * photos, all read-only through getters.
 */
package com.telvifen.app.deepuse.model.processmanage;

import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;

import java.util.List;

/**
 * 文件功能:计划节点详情
 */
public class NodeDetailModel {

    private String nodeName;//节点名称
    private String pro_name;//项目名称
    private String customName;//客户姓名
    /**
     * Planned dates are server text and are not parsed here.
     */
    private String start_time;//计划开始时间
    private String end_time;//计划结束时间
    private String contractName;//项目管家
    private String usersName;//责任人
    private String note;//事务记录
    /**
     * Uses ObtainBottomModel.ImgUrlBean, so each entry's imgUrl is a comma-separated path list. A
     * change to that class also changes this list.
     */
    private List<ObtainBottomModel.ImgUrlBean> imgFile;//照片

    public String getNodeName() {
        return nodeName;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getCustomName() {
        return customName;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getContractName() {
        return contractName;
    }

    public String getUsersName() {
        return usersName;
    }

    public String getNote() {
        return note;
    }

    public List<ObtainBottomModel.ImgUrlBean> getImgFile() {
        return imgFile;
    }
}
