/*
 * Stand-in for ViewPagerIndicator (com.lwj.widget.viewpagerindicator), which no registry serves:
 * only the members this project calls, written from those callers.
 */
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 一排圆点，当前页的点高亮。setViewPager 给的是真实页数，页码对它取余，
 * 所以适配器页数很大（循环轮播）时也能对上。
 */
public class ViewPagerIndicator extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int current;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        spacing = radius * 3;
        normalPaint.setColor(0xFFDCDCDC);
        selectedPaint.setColor(0xFF203B64);
    }

    /** 跟随 viewPager 翻页；count 是真实页数 */
    public void setViewPager(ViewPager viewPager, int count) {
        this.count = count;
        current = count > 0 ? viewPager.getCurrentItem() % count : 0;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (ViewPagerIndicator.this.count > 0) {
                    current = position % ViewPagerIndicator.this.count;
                    invalidate();
                }
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) dotsWidth() + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - dotsWidth()) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * spacing, y, radius, i == current ? selectedPaint : normalPaint);
        }
    }

    /** 所有点占的宽度（相邻圆心相距 spacing） */
    private float dotsWidth() {
        return count == 0 ? 0 : 2 * radius + (count - 1) * spacing;
    }
}
