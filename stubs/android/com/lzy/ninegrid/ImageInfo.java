/*
 * Stand-in for NineGridView (com.lzy.ninegrid), which no registry serves: only the members this
 * project calls, written from those callers.
 */
package com.lzy.ninegrid;

import java.io.Serializable;

/** 一张图：缩略图地址、大图地址，以及格子的宽高（宽高只用来定格子的比例） */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String bigImageUrl;
    private int imageViewWidth;
    private int imageViewHeight;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public int getImageViewWidth() {
        return imageViewWidth;
    }

    public void setImageViewWidth(int imageViewWidth) {
        this.imageViewWidth = imageViewWidth;
    }

    public int getImageViewHeight() {
        return imageViewHeight;
    }

    public void setImageViewHeight(int imageViewHeight) {
        this.imageViewHeight = imageViewHeight;
    }
}
