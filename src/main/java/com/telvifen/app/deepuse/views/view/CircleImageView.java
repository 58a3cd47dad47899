/*
 * Clips an ImageView's drawing to the largest circle centered in the view. onSizeChanged rebuilds
 * a path that covers everything outside that circle. onDraw draws the image into an offscreen
 * layer, then erases that path with a CLEAR-mode paint.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片（头像）：图片按控件内切圆裁剪
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outside = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 布局没有指定 scaleType 时用 CENTER_CROP，图片铺满圆
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 圆以外的部分
        outside.reset();
        // Example: a 100 × 60 view gets a circle of radius 30 centered at (50, 30), leaving the
        // bands at the left and right cleared.
        outside.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // INVERSE_WINDING makes the path fill everything except the circle, so drawing it erases
        // only the outside.
        outside.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The separate layer keeps CLEAR from erasing pixels already drawn behind this view; only
        // the layer's own pixels are cleared before it is composited.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        canvas.drawPath(outside, clearPaint);
        canvas.restoreToCount(save);
    }
}
