/*
 * Draws a ring whose colored arc shows progress from 0 to 100, with the percentage centered
 * inside. setProgress clamps the value and requests a redraw. onDraw derives stroke width, radius
 * and text size from the smaller padded side, so the drawing scales with the view.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.telvifen.app.deepuse.R;

/**
 * 圆环进度条，中间显示百分比数字；进度 0 到 100
 */
public class CircleNumberProgressBar extends View {

    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private final int reachedColor;
    private final int unreachedColor;
    private int progress = 0;

    public CircleNumberProgressBar(Context context) {
        this(context, null);
    }

    public CircleNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        reachedColor = ContextCompat.getColor(context, R.color.views_progress_reached);
        unreachedColor = ContextCompat.getColor(context, R.color.views_progress_unreached);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0, so the sweep never exceeds a full circle.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content 时为 48dp
        int size = (int) (48 * density);
        // resolveSize keeps an exact size from the layout and caps the 48dp default by any at-most
        // limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        // Padding as large as the view leaves no room, and nothing is drawn.
        if (size <= 0) {
            return;
        }
        // Example at density 3 with a 144-pixel square: stroke is max(6, 12) = 12 and the radius
        // is (144 - 12) / 2 = 66, so the stroke's outer edge touches the bounds; the text size
        // becomes 66 × 0.6 = 39.6.
        float stroke = Math.max(2 * density, size / 12);
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        float r = (size - stroke) / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);

        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(unreachedColor);
        canvas.drawCircle(cx, cy, r, ringPaint);
        ringPaint.setColor(reachedColor);
        // 从正上方顺时针
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, ringPaint);

        textPaint.setTextSize(r * 0.6f);
        // Ascent is negative, so subtracting half of descent + ascent moves the baseline down
        // until the glyphs are centered vertically on cy.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", cx, baseline, textPaint);
    }
}
