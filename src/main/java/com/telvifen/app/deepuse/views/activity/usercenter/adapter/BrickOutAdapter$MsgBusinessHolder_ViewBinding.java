/*
 * Wires a BrickOutAdapter.MsgBusinessHolder to its row. The constructor finds four TextViews in
 * source by ID and stores them in the holder's fields. unbind nulls those fields and its own
 * reference so the row views can be freed, and it works only once per instance.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class BrickOutAdapter$MsgBusinessHolder_ViewBinding<T extends BrickOutAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrickOutAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups are optional: an ID that is absent from source leaves that field null rather
    // than throwing.
    target.tvOutItemName = Utils.findOptionalViewAsType(source, R.id.tv_out_item_name, "field 'tvOutItemName'", TextView.class);
    target.tvOutItemTime = Utils.findOptionalViewAsType(source, R.id.tv_out_item_time, "field 'tvOutItemTime'", TextView.class);
    target.tvOutItemMoney = Utils.findOptionalViewAsType(source, R.id.tv_out_item_money, "field 'tvOutItemMoney'", TextView.class);
    target.tvOutItemType = Utils.findOptionalViewAsType(source, R.id.tv_out_item_type, "field 'tvOutItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOutItemName = null;
    target.tvOutItemTime = null;
    target.tvOutItemMoney = null;
    target.tvOutItemType = null;

    this.target = null;
  }
}
