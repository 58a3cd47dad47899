/*
 * Connects the four TextView fields of a TransactionRecordAdapter.MsgBusinessHolder to views found
 * by id under a source view, and disconnects them on unbind. The constructor performs each lookup
 * once. unbind nulls the fields and drops the target, so the binding can be released only once.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class TransactionRecordAdapter$MsgBusinessHolder_ViewBinding<T extends TransactionRecordAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TransactionRecordAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // An id missing from the layout leaves the field null, since each lookup is optional. A view
    // of the wrong type still fails the cast.
    target.tvOutItemName = Utils.findOptionalViewAsType(source, R.id.tv_out_item_name, "field 'tvOutItemName'", TextView.class);
    target.tvOutItemTime = Utils.findOptionalViewAsType(source, R.id.tv_out_item_time, "field 'tvOutItemTime'", TextView.class);
    target.tvOutItemMoney = Utils.findOptionalViewAsType(source, R.id.tv_out_item_money, "field 'tvOutItemMoney'", TextView.class);
    target.tvOutItemType = Utils.findOptionalViewAsType(source, R.id.tv_out_item_type, "field 'tvOutItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOutItemName = null;
    target.tvOutItemTime = null;
    target.tvOutItemMoney = null;
    target.tvOutItemType = null;

    // This clears the binding's only reference to the holder.
    this.target = null;
  }
}
