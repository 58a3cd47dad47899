/*
 * A LinearLayout that its constructor sets to stack children vertically and center them, so
 * layouts need not set these attributes.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 菜单项：图标在上、文字在下的竖排容器
 */
public class MenuItemView extends LinearLayout {

    public MenuItemView(Context context) {
        this(context, null);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
