/*
 * Read-only pair of image addresses; readers must allow photo2 to be null or empty.
 */
package com.telvifen.app.deepuse.bean;

/**
 * 翻页展示的一页照片：两张图的相对地址，第二张可以为空
 */
public class PhotoIconBean {

    private String photo;
    private String photo2;

    public String getPhoto() {
        return photo;
    }

    public String getPhoto2() {
        return photo2;
    }
}
