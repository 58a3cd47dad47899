/*
 * Read-only customer-level option pairing a display name with its numeric ID.
 */
package com.telvifen.app.deepuse.model.project;

/**
 * 客户等级：选择器显示 levelName，提交 data_id
 */
public class ObtainLevelModel {

    /**
     * An int, so a missing value reads as 0.
     */
    private int data_id;

    private String levelName;

    public int getData_id() {
        return data_id;
    }

    public String getLevelName() {
        return levelName;
    }
}
