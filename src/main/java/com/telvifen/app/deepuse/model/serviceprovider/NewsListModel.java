/*
 * Read-only news list item of five strings; addTime is unparsed text and data_id is a String, not
 * a number.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 新闻列表项
 */
public class NewsListModel {

    private String data_id;
    private String title;
    private String img;
    private String des;
    private String addTime;

    public String getData_id() {
        return data_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDes() {
        return des;
    }

    public String getAddTime() {
        return addTime;
    }
}
