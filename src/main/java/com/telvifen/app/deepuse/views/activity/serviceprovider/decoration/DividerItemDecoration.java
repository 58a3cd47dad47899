/*
 * Draws thin separator lines between RecyclerView items in the line colour resource.
 * getItemOffsets reserves mSize pixels below each item for a vertical list, or to its right for a
 * horizontal list. onDraw paints a rectangle of the same size into that reserved gap, so both
 * methods must agree on orientation and size.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvifen.app.deepuse.R;

/**
 * 列表分割线：VERTICAL_LIST 在每行下面画一条横线，HORIZONTAL_LIST 在每列右边画一条竖线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // Density is truncated to int before halving, then clamped to at least 1 pixel: density
        // 3.0 gives 3/2 = 1, 4.0 gives 2, and 1.5 gives 1/2 = 0, which is raised to 1.
        mSize = Math.max(1, (int) context.getResources().getDisplayMetrics().density / 2);
        mPaint.setColor(ContextCompat.getColor(context, R.color.views_line));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than VERTICAL_LIST is treated as horizontal.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn for visible rows only; each line
        // spans the parent's width (or height) minus its padding.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == VERTICAL_LIST) {
                c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + mSize, mPaint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(),
                        child.getRight() + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
