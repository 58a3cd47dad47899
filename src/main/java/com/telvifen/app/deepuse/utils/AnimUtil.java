/*
 * Wraps one float ValueAnimator at a time. setValueAnimator must run first, then listeners may be
 * added, then startAnimator; calling the others first dereferences a null field.
 */
package com.telvifen.app.deepuse.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * 数值动画工具：每次 setValueAnimator 新建一个动画，之前加的监听随旧动画一起丢弃
 */
public class AnimUtil {

    /**
     * Null until setValueAnimator runs, and replaced on each call.
     */
    private ValueAnimator valueAnimator;

    public void setValueAnimator(float start, float end, long duration) {
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
    }

    public void addUpdateListener(final UpdateListener listener) {
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast to Float holds because the animator is built with ofFloat.
                listener.progress((Float) animation.getAnimatedValue());
            }
        });
    }

    public void addEndListner(final EndListener listener) {
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so this fires for cancelled
                // runs too.
                listener.endUpdate(animation);
            }
        });
    }

    public void startAnimator() {
        valueAnimator.start();
    }

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
