/*
 * Read-only project entry: an int project ID and a project name.
 */
package com.telvifen.app.deepuse.model.projectmore;

/**
 * 企业项目列表的一项（项目文件入口）
 */
public class ProjectFilesListModel {

    private int proID;

    private String pro_name;

    public int getProID() {
        return proID;
    }

    public String getPro_name() {
        return pro_name;
    }
}
