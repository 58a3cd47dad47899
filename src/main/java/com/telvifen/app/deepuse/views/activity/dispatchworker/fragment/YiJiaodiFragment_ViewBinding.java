/*
 * Connects YiJiaodiFragment's annotated fields and its click handler to views found under the
 * given root view, and undoes those links in unbind. Both clickable views call the same
 * onViewClicked, which tells them apart by view id.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class YiJiaodiFragment_ViewBinding<T extends YiJiaodiFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the binding as already
     * cleared.
     */
    protected T target;

    /**
     * The clickable views are kept here so their listeners can be removed in unbind.
     */
    private View view2131296845;
    private View view2131296403;

    @UiThread
    public YiJiaodiFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.llYijiaoEmpty = Utils.findRequiredViewAsType(source, R.id.ll_yijiao_empty, "field 'llYijiaoEmpty'", LinearLayout.class);
        target.yijiaoXrecycleview = Utils.findRequiredViewAsType(source, R.id.yijiao_xrecycleview, "field 'yijiaoXrecycleview'", XRecyclerContentLayout.class);
        // The image is looked up once and serves as both the ivYijiaoNew field and a click source.
        // A required lookup throws if the id is missing from the layout.
        view2131296845 = Utils.findRequiredView(source, R.id.iv_yijiao_new, "field 'ivYijiaoNew' and method 'onViewClicked'");
        target.ivYijiaoNew = Utils.castView(view2131296845, R.id.iv_yijiao_new, "field 'ivYijiaoNew'", ImageView.class);
        // The debouncing listener ignores a click that comes right after another one, so a quick
        // double tap launches the screen only once.
        view2131296845.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296403 = Utils.findRequiredView(source, R.id.but_yijiao_new, "method 'onViewClicked'");
        view2131296403.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llYijiaoEmpty = null;
        target.yijiaoXrecycleview = null;
        target.ivYijiaoNew = null;

        // Listeners are detached before the references are dropped, so these views no longer call
        // into the fragment.
        view2131296845.setOnClickListener(null);
        view2131296845 = null;
        view2131296403.setOnClickListener(null);
        view2131296403 = null;

        this.target = null;
    }
}
