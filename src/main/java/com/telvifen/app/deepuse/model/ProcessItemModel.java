/*
 * Plain data holder for one process item: two int fields, bgId and bgColor, and two strings,
 * processName and processNo. Nothing here checks or converts the values; each getter returns
 * exactly what the matching setter or constructor stored.
 */
package com.telvifen.app.deepuse.model;

public class ProcessItemModel {
    private int bgId;
    private int bgColor;
    private String  processName;
    private String  processNo;

    /**
     * Leaves both ints at 0 and both strings null until the setters are called.
     */
    public ProcessItemModel() {
    }

    /**
     * Arguments go to the fields in the order given, so swapping bgId and bgColor compiles but
     * stores the wrong values.
     */
    public ProcessItemModel(int bgId, int bgColor, String processName, String processNo) {
        this.bgId = bgId;
        this.bgColor = bgColor;
        this.processName = processName;
        this.processNo = processNo;
    }

    public int getBgId() {
        return bgId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessNo() {
        return processNo;
    }

    public void setProcessNo(String processNo) {
        this.processNo = processNo;
    }
}
