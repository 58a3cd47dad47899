/*
 * An image view drawn inside a rounded rectangle that covers the whole view. The corner radius is
 * fixed in dp and converted to pixels once, at construction. Every onDraw rebuilds the clip path
 * from the current size, then lets the normal image drawing run inside it.
 */
package com.telvifen.app.deepuse.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角图片（头像、证件照、功能图片），圆角 8dp
 */
public class RoundImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 8;

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 3, the radius becomes 8 x 3 = 24 pixels.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        // Clipping before super.onDraw is what rounds the corners. A clip set after drawing would
        // leave the image square.
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restoring removes the clip, so later drawing on the same canvas is not cut.
        canvas.restoreToCount(save);
    }
}
