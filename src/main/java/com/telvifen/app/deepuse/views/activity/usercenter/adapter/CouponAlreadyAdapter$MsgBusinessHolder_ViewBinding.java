/*
 * Wires a CouponAlreadyAdapter.MsgBusinessHolder to its row. The constructor finds four TextViews
 * and the LinearLayout whose background the adapter swaps, each by ID in source. unbind clears all
 * five fields and the stored holder, and a binding object can be unbound only once.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class CouponAlreadyAdapter$MsgBusinessHolder_ViewBinding<T extends CouponAlreadyAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponAlreadyAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAlrItemTitle = Utils.findOptionalViewAsType(source, R.id.tv_alr_item_title, "field 'tvAlrItemTitle'", TextView.class);
    // Looked up as a LinearLayout, as the holder field declares it; a missing ID leaves the field
    // null.
    target.llAlrItem = Utils.findOptionalViewAsType(source, R.id.ll_alr_item, "field 'llAlrItem'", LinearLayout.class);
    target.tvAlrItemTime = Utils.findOptionalViewAsType(source, R.id.tv_alr_item_time, "field 'tvAlrItemTime'", TextView.class);
    target.tvAlrItemType = Utils.findOptionalViewAsType(source, R.id.tv_alr_item_type, "field 'tvAlrItemType'", TextView.class);
    target.tvAlrItemMoney = Utils.findOptionalViewAsType(source, R.id.tv_alr_item_money, "field 'tvAlrItemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAlrItemTitle = null;
    target.llAlrItem = null;
    target.tvAlrItemTime = null;
    target.tvAlrItemType = null;
    target.tvAlrItemMoney = null;

    // Clearing target last is what makes the null check above reject a repeat call.
    this.target = null;
  }
}
