/*
 * Horizontal row of dot ImageViews used as a page indicator. reset rebuilds the row for a given
 * count and highlight, and select only swaps drawables on the existing dots. Dot size, each dot's
 * right margin and the row's left padding all use one value of 6 dp in pixels.
 */
package com.telvifen.app.deepuse.utils.photo;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片预览索引
 */
public class IndicatorView extends LinearLayout {
    /**
     * Dot edge length in pixels, also used as each dot's right margin and as the row's left
     * padding.
     */
    private final int size;
    private final List<ImageView> dotList = new ArrayList<>();

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        size = (int) (6 * dm.density + 0.5);
        // A left padding equal to the last dot's right margin balances the spacing on both ends of
        // the row.
        setPadding(size, 0, 0, 0);
    }

    public IndicatorView(Context context) {
        this(context, null);
    }

    public void reset(int count, int initIndex, int normalRes, int selectRes) {
        // A negative count is treated as zero, which leaves the row empty.
        if (count < 0) {
            count = 0;
        }
        if (initIndex > count) {
            initIndex = count;
        }
        dotList.clear();
        // Removes the old dots without requesting a new layout pass; the later addView calls
        // request one.
        removeAllViewsInLayout();
        // With one page or none, no dots are drawn and dotList stays empty, so select does
        // nothing.
        if (count > 1) {
            // All dots share one LayoutParams because they have the same size and margin.
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(0, 0, size, 0);
            for (int i = 0; i < count; i++) {
                ImageView img = new ImageView(getContext());
                img.setLayoutParams(lp);
                img.setImageResource(i == initIndex ? selectRes : normalRes);
                dotList.add(img);
                addView(img);
            }
        }
    }

    public void select(int current, int normalRes, int selectRes) {
        if (dotList.size() == 0) {
            return;
        }
        // Wraps a position past the end, e.g. 7 with five dots selects index 2.
        current %= dotList.size();
        for (int i = 0; i < dotList.size(); i++) {
            dotList.get(i).setImageResource(i == current ? selectRes : normalRes);
        }
    }
}
