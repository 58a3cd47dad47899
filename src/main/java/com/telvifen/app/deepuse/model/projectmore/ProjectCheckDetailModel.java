/*
 * Holds one inspection's detail: names of the inspection, its node, its process and its creator, a
 * deadline string, an int button flag, a finish-state string and grouped images. isFinish is text,
 * not a boolean, and endDate is unparsed.
 */
package com.telvifen.app.deepuse.model.projectmore;

import java.util.List;

/**
 * 巡检详情；showBtn 为 0 时只读，显示 isFinish 状态文字
 */
public class ProjectCheckDetailModel {

    private String name;

    private String nodeName;

    private String processName;

    private String createUserName;

    private String endDate;         //最迟处理时间

    /**
     * An unfilled value is 0, the read-only case.
     */
    private int showBtn;

    private String isFinish;

    private List<ImgArrBean> imgArr;

    public String getName() {
        return name;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getProcessName() {
        return processName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getShowBtn() {
        return showBtn;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public List<ImgArrBean> getImgArr() {
        return imgArr;
    }

    /**
     * 一组图片：imgUrl 为逗号分隔的路径，imgNote 为说明
     */
    public static class ImgArrBean {

        /**
         * Same shape as ProjectChangeDetailModel.ImgUrlBean but a distinct type, so a list of one
         * cannot be assigned to a list of the other.
         */
        private String imgUrl;

        private String imgNote;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgNote() {
            return imgNote;
        }
    }
}
