/*
 * Rotates the animated parent about its vertical centre line and swaps which child is visible at
 * the halfway point. initialize records the pivot from the view size, and applyTransformation
 * turns progress into a Y-axis angle through a Camera on every frame. reverse swaps the two views
 * and flips the turning direction, so it must be called before the animation starts.
 */
package com.telvifen.app.deepuse.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 卡片翻转动画：绕 Y 轴转 180 度，转到一半时隐藏正面、显示背面。
 * 加在包着正反两面的父布局上；reverse() 改为从背面翻回正面。
 */
public class FlipAnimation extends Animation {

    /**
     * Duration in milliseconds.
     */
    private static final long DURATION = 500;

    private View fromView;
    private View toView;
    private Camera camera;
    private float centerX;
    private float centerY;
    private boolean forward = true;

    public FlipAnimation(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        setDuration(DURATION);
        // Nothing is held after the end, which is harmless because the last frame's angle is
        // already 0.
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * 反向：从 toView 翻回 fromView
     */
    public void reverse() {
        forward = false;
        View temp = toView;
        toView = fromView;
        fromView = temp;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Centre of the animated view, used below as the rotation pivot.
        centerX = width / 2f;
        centerY = height / 2f;
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double radians = Math.PI * interpolatedTime;
        // Works out to 180 * interpolatedTime; for example, 0.25 gives 45 degrees.
        float degrees = (float) (180.0 * radians / Math.PI);

        // 转过一半：换面，后半段从 -90 度转回 0，背面不会是镜像
        if (interpolatedTime >= 0.5f) {
            // For example, 0.75 gives 135 - 180 = -45, and the angle reaches 0 at 1.0, so the
            // second face ends flat.
            degrees -= 180.f;
            // The visibility check makes the swap happen only on the first frame past halfway.
            if (fromView.getVisibility() != View.GONE) {
                fromView.setVisibility(View.GONE);
                toView.setVisibility(View.VISIBLE);
            }
        }
        if (!forward) {
            // Negating the angle makes the reverse flip turn the other way.
            degrees = -degrees;
        }

        Matrix matrix = t.getMatrix();
        // save and restore keep each frame's rotation from building up in the shared Camera.
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving to the origin before the rotation and back after it makes the view turn about its
        // centre, not its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
