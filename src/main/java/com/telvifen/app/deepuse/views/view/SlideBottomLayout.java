/*
 * Keeps the layout invisible until show(). show() waits for layout, moves the view down by its own
 * height and animates it back up over 300 ms.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 底部弹出的布局：开始时隐藏，show() 时从底部滑上来
 */
public class SlideBottomLayout extends LinearLayout {

    private static final long DURATION = 300;

    public SlideBottomLayout(Context context) {
        this(context, null);
    }

    public SlideBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 仍参与布局（高度可知），只是先不显示
        setVisibility(INVISIBLE);
    }

    /**
     * 从底部滑出
     */
    public void show() {
        // 等布局完成后再取高度
        post(new Runnable() {
            @Override
            public void run() {
                // Starting one full height down puts the top edge at the bottom of its own slot;
                // calling show() again restarts the slide from there.
                setTranslationY(getHeight());
                setVisibility(VISIBLE);
                animate().translationY(0).setDuration(DURATION).start();
            }
        });
    }
}
