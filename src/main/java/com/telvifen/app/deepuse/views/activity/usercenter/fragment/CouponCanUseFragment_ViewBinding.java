/*
 * Binds the empty-state layout and the coupon list of a CouponCanUseFragment by id in the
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

public class CouponCanUseFragment_ViewBinding<T extends CouponCanUseFragment> implements Unbinder {

    protected T target;

    @UiThread
    public CouponCanUseFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.llCanCouEmpty = Utils.findRequiredViewAsType(source, R.id.ll_can_cou_empty, "field 'llCanCouEmpty'", LinearLayout.class);
        target.canCouXrecycleview = Utils.findRequiredViewAsType(source, R.id.can_cou_xrecycleview, "field 'canCouXrecycleview'", XRecyclerContentLayout.class);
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

        target.llCanCouEmpty = null;
        target.canCouXrecycleview = null;

        this.target = null;
    }
}
