/*
 * Carries one process log entry: text, image URLs and image note, creator id, name and head,
 * receivers, creation time, group, project and company ids, a deletion flag, a like flag, and
 * comment and like counts. There is no logic; each field has a plain getter and setter with no
 * validation, and the two lists are kept and returned by reference, so edits through a getter
 * change this object. Receivers appear twice, as one string of ids and as a list of names, and
 * nothing here keeps the two in step.
 */
package com.telvifen.app.deepuse.model.processmanage;

import java.util.List;

/**
 * 文件功能:流程日志
 */

public class ProcessLogModel {

    /**
     * Int flags, not booleans, with no range check; both default to 0 until set.
     */
    private int is_like;//是否点赞
    private int dataContentIsDel;//日志是否已删除
    private int dataCreateUserID;//日志创建人ID
    private int dataGroupCompanyID;//日志相关企业ID
    /**
     * Only a count is held; the comments themselves are not part of this model.
     */
    private int commentInfo;//评论信息条数
    private int likeInfo;//点赞总数
    private String dataContent;//日志文本(源)
    /**
     * dataContentID is a String while the group, project and creator ids are ints.
     */
    private String dataContentID;//日志ID
    private String dataImageNote;//日志图片说明
    private String dataCreateUserName;//日志创建姓名
    private String dataCreateUserHead;//日志创建人头像
    /**
     * One string for all receiver ids; any splitting into separate ids is left to callers.
     */
    private String  dataReceiveUIDs;//接收人id
    /**
     * A long with no unit fixed here; confirm the source's unit before formatting it as a date.
     */
    private long dataCreateTime;//日志创建时间
    private int dataGroupID;//日志所属群ID
    private int dataProID;//日志所属项目ID
    /**
     * Both lists start null until set, so callers iterating them need a null check.
     */
    private List<String> dataImageUrl;//日志图片地址(源)
    private List<String> dataReceiveUserNames;//接收人(源)

    public String getDataContentID() {
        return dataContentID;
    }

    public void setDataContentID(String dataContentID) {
        this.dataContentID = dataContentID;
    }

    public int getDataGroupID() {
        return dataGroupID;
    }

    public void setDataGroupID(int dataGroupID) {
        this.dataGroupID = dataGroupID;
    }

    public int getDataProID() {
        return dataProID;
    }

    public void setDataProID(int dataProID) {
        this.dataProID = dataProID;
    }

    public String getDataCreateUserName() {
        return dataCreateUserName;
    }

    public void setDataCreateUserName(String dataCreateUserName) {
        this.dataCreateUserName = dataCreateUserName;
    }

    public String getDataReceiveUIDs() {
        return dataReceiveUIDs;
    }

    public void setDataReceiveUIDs(String dataReceiveUIDs) {
        this.dataReceiveUIDs = dataReceiveUIDs;
    }


    public int getDataCreateUserID() {
        return dataCreateUserID;
    }

    public void setDataCreateUserID(int dataCreateUserID) {
        this.dataCreateUserID = dataCreateUserID;
    }

    public String getDataContent() {
        return dataContent;
    }

    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

    public String getDataImageNote() {
        return dataImageNote;
    }

    public void setDataImageNote(String dataImageNote) {
        this.dataImageNote = dataImageNote;
    }

    public long getDataCreateTime() {
        return dataCreateTime;
    }

    public void setDataCreateTime(long dataCreateTime) {
        this.dataCreateTime = dataCreateTime;
    }

    public int getDataContentIsDel() {
        return dataContentIsDel;
    }

    public void setDataContentIsDel(int dataContentIsDel) {
        this.dataContentIsDel = dataContentIsDel;
    }

    public int getDataGroupCompanyID() {
        return dataGroupCompanyID;
    }

    public void setDataGroupCompanyID(int dataGroupCompanyID) {
        this.dataGroupCompanyID = dataGroupCompanyID;
    }

    public int getLikeInfo() {
        return likeInfo;
    }

    public void setLikeInfo(int likeInfo) {
        this.likeInfo = likeInfo;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(int commentInfo) {
        this.commentInfo = commentInfo;
    }

    public String getDataCreateUserHead() {
        return dataCreateUserHead;
    }

    public void setDataCreateUserHead(String dataCreateUserHead) {
        this.dataCreateUserHead = dataCreateUserHead;
    }

    public List<String> getDataImageUrl() {
        return dataImageUrl;
    }

    public void setDataImageUrl(List<String> dataImageUrl) {
        this.dataImageUrl = dataImageUrl;
    }


    public List<String> getDataReceiveUserNames() {
        return dataReceiveUserNames;
    }

    public void setDataReceiveUserNames(List<String> dataReceiveUserNames) {
        this.dataReceiveUserNames = dataReceiveUserNames;
    }
}
