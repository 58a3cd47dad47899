/*
 * Connects HuishenFragment's annotated view fields and click handler to views in its layout, and
 * undoes that in unbind. The constructor looks up each view in source and routes clicks on
 * iv_hui_new and but_hui_new to onViewClicked through debouncing listeners. unbind may run once;
 * afterwards the fragment's view fields are null.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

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

public class HuishenFragment_ViewBinding<T extends HuishenFragment> implements Unbinder {
    protected T target;
    /**
     * These view references are kept only so unbind can remove the click listeners set on them.
     */
    private View ivHuiNewView;
    private View butHuiNewView;

    @UiThread
    public HuishenFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, naming the quoted field in the message.
        target.llHuiEmpty = Utils.findRequiredViewAsType(source, R.id.ll_hui_empty, "field 'llHuiEmpty'", LinearLayout.class);
        target.huiXrecycleview = Utils.findRequiredViewAsType(source, R.id.hui_xrecycleview, "field 'huiXrecycleview'", XRecyclerContentLayout.class);
        View view;
        // iv_hui_new is both the ivHuiNew field and a click target, so the view is found once,
        // then cast for the field and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_hui_new, "field 'ivHuiNew' and method 'onViewClicked'");
        target.ivHuiNew = Utils.castView(view, R.id.iv_hui_new, "field 'ivHuiNew'", ImageView.class);
        ivHuiNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_hui_new, "method 'onViewClicked'");
        butHuiNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target is cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llHuiEmpty = null;
        target.huiXrecycleview = null;
        target.ivHuiNew = null;

        ivHuiNewView.setOnClickListener(null);
        ivHuiNewView = null;
        butHuiNewView.setOnClickListener(null);
        butHuiNewView = null;

        this.target = null;
    }
}
