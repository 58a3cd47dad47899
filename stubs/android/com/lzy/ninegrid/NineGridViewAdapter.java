/*
 * Stand-in for NineGridView (com.lzy.ninegrid), which no registry serves: only the members this
 * project calls, written from those callers.
 */
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

/** 九宫格的数据；点击某张图时调用 onImageItemClick */
public class NineGridViewAdapter {

    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** 点了第 index 张图；默认什么也不做 */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
