/*
 * Read-only map point for one project: name, address, progress text and coordinates.
 */
package com.telvifen.app.deepuse.model.projectmore;

/**
 * 项目看板：地图上一个项目点
 */
public class ProjectBoardListModel {

    private String pro_name;

    private String address;

    private String jindu;       //进度，直接 setText，须为文字

    /**
     * Coordinates are strings; Double.parseDouble("31.23") gives 31.23, and null or non-numeric
     * text must be handled by the caller.
     */
    private String latitude;

    private String longitude;

    public String getPro_name() {
        return pro_name;
    }

    public String getAddress() {
        return address;
    }

    public String getJindu() {
        return jindu;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
