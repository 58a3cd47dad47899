/*
 * An image view that clips its drawing to a rounded rectangle the size of the view. The radius is
 * converted from dp to pixels once, in the constructor. Each draw rebuilds the path and clips to
 * it before the normal image drawing.
 */
package com.telvifen.app.deepuse.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 照片缩略图（现场照片），圆角 4dp
 */
public class NiceImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 4;

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 2, the radius is 4 x 2 = 8 pixels.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The rectangle is rebuilt on every draw, so the clip follows any size change.
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Restoring to the saved count removes the clip, so nothing drawn after this view is cut.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
