/*
 * Passes each scroll change, after the normal NestedScrollView handling, to one optional listener,
 * along with the view itself so the listener can read it.
 */
package com.telvifen.app.deepuse.views.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 把滚动位置报给页面的 NestedScrollView，页面据此改变标题栏透明度
 */
public class TranslucentScrollView extends NestedScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Only one listener is held; setting another replaces it, and null stops the callbacks.
     */
    private OnScrollChangedListener onScrollChangedListener;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's scroll state is already updated when the listener is
        // called.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
