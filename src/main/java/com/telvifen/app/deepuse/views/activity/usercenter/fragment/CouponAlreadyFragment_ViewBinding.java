/*
 * Binds the empty-state layout and the coupon list of a CouponAlreadyFragment by id in the
 * constructor, and nulls both fields in unbind(). The constructor throws IllegalStateException if
 * either id is missing or holds a view of another type.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class CouponAlreadyFragment_ViewBinding<T extends CouponAlreadyFragment> implements Unbinder {

    protected T target;

    @UiThread
    public CouponAlreadyFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.llReaCouEmpty = Utils.findRequiredViewAsType(source, R.id.ll_rea_cou_empty, "field 'llReaCouEmpty'", LinearLayout.class);
        target.reaCouXrecycleview = Utils.findRequiredViewAsType(source, R.id.rea_cou_xrecycleview, "field 'reaCouXrecycleview'", XRecyclerContentLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target null and throws, so the bindings can be released only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.llReaCouEmpty = null;
        target.reaCouXrecycleview = null;

        this.target = null;
    }
}
