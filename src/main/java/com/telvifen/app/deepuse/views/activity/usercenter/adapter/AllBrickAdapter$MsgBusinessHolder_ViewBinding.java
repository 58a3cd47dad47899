/*
 * Fills a row holder's four text fields from its item view and empties them again on unbind(),
 * which may run only once per binding.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class AllBrickAdapter$MsgBusinessHolder_ViewBinding<T extends AllBrickAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AllBrickAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves a field null instead of throwing when the id is absent from
    // source, which matches the @Nullable fields, so callers must expect null.
    target.tvBriItemName = Utils.findOptionalViewAsType(source, R.id.tv_bri_item_name, "field 'tvBriItemName'", TextView.class);
    target.tvBriItemTime = Utils.findOptionalViewAsType(source, R.id.tv_bri_item_time, "field 'tvBriItemTime'", TextView.class);
    target.tvBriItemMoney = Utils.findOptionalViewAsType(source, R.id.tv_bri_item_money, "field 'tvBriItemMoney'", TextView.class);
    target.tvBriItemType = Utils.findOptionalViewAsType(source, R.id.tv_bri_item_type, "field 'tvBriItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBriItemName = null;
    target.tvBriItemTime = null;
    target.tvBriItemMoney = null;
    target.tvBriItemType = null;

    this.target = null;
  }
}
