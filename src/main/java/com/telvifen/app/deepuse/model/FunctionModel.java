/*
 * Immutable pair of resource ids; callers resolve them against Resources to get the icon and the
 * title text.
 */
package com.telvifen.app.deepuse.model;

/**
 * 首页功能条目：图标和标题都是资源ID
 */
public class FunctionModel {

    private int drawableId;
    private int titleId;

    public FunctionModel(int drawableId, int titleId) {
        this.drawableId = drawableId;
        this.titleId = titleId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getTitleId() {
        return titleId;
    }
}
