/*
 * Wires the four TextView fields of a CouponInvalidAdapter.MsgBusinessHolder to views found by id
 * under a source view, and clears them again on unbind. The constructor does every lookup once, up
 * front. unbind nulls each field and then drops the target. A second unbind on the same binding
 * object therefore throws.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class CouponInvalidAdapter$MsgBusinessHolder_ViewBinding<T extends CouponInvalidAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponInvalidAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is optional: an id absent from the layout leaves the field null instead of
    // failing, while a view of the wrong type fails the cast.
    target.tvInvItemTitle = Utils.findOptionalViewAsType(source, R.id.tv_inv_item_title, "field 'tvInvItemTitle'", TextView.class);
    target.tvInvItemTime = Utils.findOptionalViewAsType(source, R.id.tv_inv_item_time, "field 'tvInvItemTime'", TextView.class);
    target.tvInvItemType = Utils.findOptionalViewAsType(source, R.id.tv_inv_item_type, "field 'tvInvItemType'", TextView.class);
    target.tvInvItemMoney = Utils.findOptionalViewAsType(source, R.id.tv_inv_item_money, "field 'tvInvItemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this binding, so repeating it is reported as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInvItemTitle = null;
    target.tvInvItemTime = null;
    target.tvInvItemType = null;
    target.tvInvItemMoney = null;

    // Dropping the holder reference makes this binding spent and lets the holder be collected.
    this.target = null;
  }
}
