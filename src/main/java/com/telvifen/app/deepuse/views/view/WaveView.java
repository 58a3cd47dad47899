/*
 * Animates rings that expand from the view center. createCircle records the current uptime for a
 * new circle and reposts itself every SPEED ms while running. onDraw turns each timestamp's age
 * into a radius and a transparency, drops circles older than duration, and schedules frames every
 * FRAME ms while any circle remains. start() begins the cycle once, and detaching stops it and
 * clears all circles.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹：start() 后每隔一段时间从中心发出一个圆，圆在 duration 内扩散到边缘并渐隐
 */
public class WaveView extends View {

    /** 两个圆之间的间隔 */
    private static final long SPEED = 1000;
    /** 重绘间隔 */
    private static final long FRAME = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each entry is the uptime in milliseconds when a circle appeared; entries are added in time
     * order, so the oldest comes first.
     */
    private final List<Long> circles = new ArrayList<>();
    /**
     * With the default 2000 ms and a new circle every 1000 ms, about two circles are visible at
     * once.
     */
    private long duration = 2000;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean running = false;

    private final Runnable createCircle = new Runnable() {
        @Override
        public void run() {
            if (running) {
                long now = SystemClock.uptimeMillis();
                // 控件不可见时 onDraw 不会清理，这里去掉已结束的圆
                Iterator<Long> it = circles.iterator();
                while (it.hasNext()) {
                    if (now - it.next() >= duration) {
                        it.remove();
                    }
                }
                circles.add(now);
                invalidate();
                postDelayed(this, SPEED);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
    }

    /** 一个圆从出现到消失的时间（毫秒） */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        if (!running) {
            running = true;
            // Runs the first circle at once on the calling thread; later circles come from
            // postDelayed.
            createCircle.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Alpha of the chosen color; each circle scales it down, and it is restored after the loop
        // so the next frame starts from the same base.
        int baseAlpha = Color.alpha(paint.getColor());
        long now = SystemClock.uptimeMillis();
        Iterator<Long> it = circles.iterator();
        while (it.hasNext()) {
            long passed = now - it.next();
            if (passed >= duration) {
                it.remove();
                continue;
            }
            // Example with the linear interpolator and duration 2000: a circle 500 ms old gets
            // fraction 0.25, a radius of a quarter of maxRadius and alpha (int)(255 × 0.75) = 191.
            float fraction = interpolator.getInterpolation((float) passed / duration);
            // 越往外越透明
            paint.setAlpha((int) (baseAlpha * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        paint.setAlpha(baseAlpha);
        if (!circles.isEmpty()) {
            // Frames stop once the list is empty, so an idle view does no redraw work.
            postInvalidateDelayed(FRAME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With running false, a pending createCircle no longer reposts, and removeCallbacks drops
        // it; start() can begin a new cycle afterwards.
        running = false;
        removeCallbacks(createCircle);
        circles.clear();
    }
}
