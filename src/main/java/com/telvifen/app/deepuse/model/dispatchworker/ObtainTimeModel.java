/*
 * Plain data holder for one work order's time entry, filled and read only through its accessors,
 * with no constructor beyond the default one and no logic.
 */
package com.telvifen.app.deepuse.model.dispatchworker;

/**
 * 功能：填报时间
 */

public class ObtainTimeModel {

    private String  workOrderNo;
    /**
     * initiatorID is an int while intentionsUserID is a String, so comparing the two ids needs a
     * conversion first.
     */
    private int initiatorID;
    private String intentionsUserID;
    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    private String intentionsTime;
    private String fabaofang_name;
    private String intentionsUserName;
    /**
     * An int rather than a boolean; it is 0 until set, and no range is enforced.
     */
    private int showBtn;

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public int getInitiatorID() {
        return initiatorID;
    }

    public void setInitiatorID(int initiatorID) {
        this.initiatorID = initiatorID;
    }

    public String getIntentionsUserID() {
        return intentionsUserID;
    }

    public void setIntentionsUserID(String intentionsUserID) {
        this.intentionsUserID = intentionsUserID;
    }

    public String getIntentionsTime() {
        return intentionsTime;
    }

    public void setIntentionsTime(String intentionsTime) {
        this.intentionsTime = intentionsTime;
    }

    public String getFabaofang_name() {
        return fabaofang_name;
    }

    public void setFabaofang_name(String fabaofang_name) {
        this.fabaofang_name = fabaofang_name;
    }

    public String getIntentionsUserName() {
        return intentionsUserName;
    }

    public void setIntentionsUserName(String intentionsUserName) {
        this.intentionsUserName = intentionsUserName;
    }

    public int getShowBtn() {
        return showBtn;
    }

    public void setShowBtn(int showBtn) {
        this.showBtn = showBtn;
    }
}
