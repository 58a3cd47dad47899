/*
 * Holds one schedule-state change as read-only text plus a list of single-image beans, with one
 * mutable flag, selected, that starts false and changes only through setSelected.
 */
package com.telvifen.app.deepuse.model.projectmore;

import java.util.List;

/**
 * 工程状态变更记录；changeDate 为“提前N天/延期N天”之类的文字，selected 只保存展开状态
 */
public class ProjectStateListModel {

    private String pro_name;

    /**
     * Plain text, not a number of days; getting N out requires parsing the string.
     */
    private String changeDate;

    private String note;            //原因

    /**
     * Null when absent; each ImgFileBean carries exactly one image path.
     */
    private List<ImgFileBean> imgFile;

    private boolean selected = false;

    public String getPro_name() {
        return pro_name;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public String getNote() {
        return note;
    }

    public List<ImgFileBean> getImgFile() {
        return imgFile;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 一张图片
     */
    public static class ImgFileBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
