/*
 * Replaces the height spec with a very large AT_MOST limit, so the grid measures every row and
 * takes their full height.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ScrollView 里的 GridView：高度展开到全部内容，不自己滚动
 */
public class DirectoryScrollGridView extends GridView {

    public DirectoryScrollGridView(Context context) {
        super(context);
    }

    public DirectoryScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the value within the size bits of a MeasureSpec, whose top two
        // bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
