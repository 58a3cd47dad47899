/*
 * Links YiJiedanFragment's annotated views and its onViewClicked handler to views under the
 * supplied root, and removes those links in unbind. Both clickable views lead to the single
 * handler, which branches on the view id.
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

public class YiJiedanFragment_ViewBinding<T extends YiJiedanFragment> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind detects that.
     */
    protected T target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view2131296846;
    private View view2131296404;

    @UiThread
    public YiJiedanFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.llYijieEmpty = Utils.findRequiredViewAsType(source, R.id.ll_yijie_empty, "field 'llYijieEmpty'", LinearLayout.class);
        target.yijieXrecycleview = Utils.findRequiredViewAsType(source, R.id.yijie_xrecycleview, "field 'yijieXrecycleview'", XRecyclerContentLayout.class);
        // One lookup provides both the ivYijieNew field and a click target. A required lookup
        // throws if the layout lacks this id.
        view2131296846 = Utils.findRequiredView(source, R.id.iv_yijie_new, "field 'ivYijieNew' and method 'onViewClicked'");
        target.ivYijieNew = Utils.castView(view2131296846, R.id.iv_yijie_new, "field 'ivYijieNew'", ImageView.class);
        // Debouncing drops a click that follows another one at once, which keeps a double tap from
        // opening two screens.
        view2131296846.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296404 = Utils.findRequiredView(source, R.id.but_yijie_new, "method 'onViewClicked'");
        view2131296404.setOnClickListener(new DebouncingOnClickListener() {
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
        // unbind may run only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llYijieEmpty = null;
        target.yijieXrecycleview = null;
        target.ivYijieNew = null;

        // Listeners are removed first, so these views stop calling into the fragment before the
        // references are dropped.
        view2131296846.setOnClickListener(null);
        view2131296846 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;

        this.target = null;
    }
}
