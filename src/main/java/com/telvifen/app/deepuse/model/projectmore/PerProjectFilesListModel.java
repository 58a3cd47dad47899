/*
 * Groups file entries under a name; each DataBean is Serializable while the outer group class is
 * not, so only the entries meet the Serializable requirement.
 */
package com.telvifen.app.deepuse.model.projectmore;

import java.io.Serializable;
import java.util.List;

/**
 * 项目文件分组：name 为分组名，data 为组内文件（不能为 null）
 */
public class PerProjectFilesListModel {

    private String name;

    private List<DataBean> data;

    public String getName() {
        return name;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个文件或目录；is_dir 为 1 表示目录。整组放进 Intent 传递，所以是 Serializable
     */
    public static class DataBean implements Serializable {

        /**
         * An int rather than a boolean; an unfilled entry reports 0.
         */
        private int is_dir;

        private String name;

        private String path;

        public int getIs_dir() {
            return is_dir;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }
    }
}
