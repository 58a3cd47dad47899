/*
 * Read-only case list item with string ID, title, image, tag and area, and an int like count; it
 * shares four fields with CaseDetailModel but is a separate type.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 案例列表项
 */
public class CaseModel {

    private String data_id;
    private String title;
    private String img;
    private String tagName;
    private String acreage;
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

    public String getTagName() {
        return tagName;
    }

    public String getAcreage() {
        return acreage;
    }

    public int getLikes() {
        return likes;
    }
}
