/*
 * Fills the four text fields of an income row holder from its item view and clears them on
 * unbind(), which may run only once per binding.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class BrickIncomeAdapter$MsgBusinessHolder_ViewBinding<T extends BrickIncomeAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrickIncomeAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup returns null instead of throwing when the layout lacks the id, so a field can
    // stay null after binding.
    target.tvIncItemName = Utils.findOptionalViewAsType(source, R.id.tv_inc_item_name, "field 'tvIncItemName'", TextView.class);
    target.tvIncItemTime = Utils.findOptionalViewAsType(source, R.id.tv_inc_item_time, "field 'tvIncItemTime'", TextView.class);
    target.tvIncItemMoney = Utils.findOptionalViewAsType(source, R.id.tv_inc_item_money, "field 'tvIncItemMoney'", TextView.class);
    target.tvIncItemType = Utils.findOptionalViewAsType(source, R.id.tv_inc_item_type, "field 'tvIncItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so reaching here with null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncItemName = null;
    target.tvIncItemTime = null;
    target.tvIncItemMoney = null;
    target.tvIncItemType = null;

    this.target = null;
  }
}
