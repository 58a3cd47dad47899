/*
 * Binds the empty-state layout and the coupon list of a CouponInvalidFragment by id in the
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

public class CouponInvalidFragment_ViewBinding<T extends CouponInvalidFragment> implements Unbinder {

    protected T target;

    @UiThread
    public CouponInvalidFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.llInvCouEmpty = Utils.findRequiredViewAsType(source, R.id.ll_inv_cou_empty, "field 'llInvCouEmpty'", LinearLayout.class);
        target.invCouXrecycleview = Utils.findRequiredViewAsType(source, R.id.inv_cou_xrecycleview, "field 'invCouXrecycleview'", XRecyclerContentLayout.class);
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

        target.llInvCouEmpty = null;
        target.invCouXrecycleview = null;

        this.target = null;
    }
}
