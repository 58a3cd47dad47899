/*
 * Wires a CommissionAdapter.MsgBusinessHolder to its row. The constructor finds the name, phone,
 * time and money TextViews in source by ID and assigns them to the holder. unbind clears them and
 * drops the holder, and because it nulls target last, calling it twice throws.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class CommissionAdapter$MsgBusinessHolder_ViewBinding<T extends CommissionAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommissionAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If source lacks one of these IDs, that field stays null and no exception is raised here.
    target.tvComItemName = Utils.findOptionalViewAsType(source, R.id.tv_com_item_name, "field 'tvComItemName'", TextView.class);
    target.tvComItemPhone = Utils.findOptionalViewAsType(source, R.id.tv_com_item_phone, "field 'tvComItemPhone'", TextView.class);
    target.tvComItemTime = Utils.findOptionalViewAsType(source, R.id.tv_com_item_time, "field 'tvComItemTime'", TextView.class);
    target.tvComItemMoney = Utils.findOptionalViewAsType(source, R.id.tv_com_item_money, "field 'tvComItemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvComItemName = null;
    target.tvComItemPhone = null;
    target.tvComItemTime = null;
    target.tvComItemMoney = null;

    this.target = null;
  }
}
