/*
 * One entry on the construction timeline: its time and its text.
 */
package com.telvifen.app.deepuse.model.construction;

/**
 * 施工流程时间轴的一条记录
 */
public class ConstructionProcess {

    private String acceptTime;//时间
    private String acceptStation;//内容

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }
}
