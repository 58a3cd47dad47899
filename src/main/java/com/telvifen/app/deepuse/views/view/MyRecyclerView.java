/*
 * Measures a RecyclerView at its full content height and turns off nested scrolling, so an outer
 * scrolling parent does all the scrolling.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 嵌在滚动页面或列表项里的 RecyclerView：高度展开到全部内容，随外层一起滚动
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The large AT_MOST limit lets the layout manager lay out every item; MAX_VALUE >> 2 fits
        // the size bits of a MeasureSpec.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
