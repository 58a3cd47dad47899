/*
 * Returns false from both touch methods, so the pager never starts a drag and never consumes
 * touches. Pages change only through setCurrentItem, with its usual smooth scroll.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 分步页面用的 ViewPager：不能用手滑动，只由代码 setCurrentItem 翻页
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
