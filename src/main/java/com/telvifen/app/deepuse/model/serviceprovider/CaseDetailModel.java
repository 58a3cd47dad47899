/*
 * Read-only case item: string ID, title, image and description, plus an int like count that
 * defaults to 0.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 案例详情中的一项
 */
public class CaseDetailModel {

    private String data_id;
    private String title;
    private String img;
    private String des;
    private int likes;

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

    public int getLikes() {
        return likes;
    }
}
