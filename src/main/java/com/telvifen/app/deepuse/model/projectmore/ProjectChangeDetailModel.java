/*
 * Holds one change request's detail as read-only strings, an int button flag and a list of image
 * groups, each group pairing one path string with a note. Nothing inside the class assigns the
 * fields, so an unfilled instance returns null for every string and for the list, and 0 for
 * showBtnFlag.
 */
package com.telvifen.app.deepuse.model.projectmore;

import java.util.List;

/**
 * 项目变更详情；showBtnFlag 为 1 时隐藏通过/驳回按钮
 */
public class ProjectChangeDetailModel {

    private String pro_name;

    private String pro_num;

    private String changeNo;        //变更编号

    private String changeName;

    private String changeNote;

    private String changeMoney;     //变更金额，直接 setText

    private String typeName;

    private String createUserName;

    private String nodeName;

    /**
     * An unfilled value is 0, which differs from the hiding value 1.
     */
    private int showBtnFlag;

    private List<ImgUrlBean> imgUrl;

    public String getPro_name() {
        return pro_name;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getChangeNo() {
        return changeNo;
    }

    public String getChangeName() {
        return changeName;
    }

    public String getChangeNote() {
        return changeNote;
    }

    public String getChangeMoney() {
        return changeMoney;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public int getShowBtnFlag() {
        return showBtnFlag;
    }

    public List<ImgUrlBean> getImgUrl() {
        return imgUrl;
    }

    /**
     * 一组图片：imgUrl 为逗号分隔的路径，imgNote 为说明
     */
    public static class ImgUrlBean {

        /**
         * Same name as the outer list field but a single String; "a.jpg,b.jpg".split(",") gives
         * two entries, while an empty string still gives one empty entry.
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
