/*
 * Attaches the four TextView fields of a PromotionAdapter.MsgBusinessHolder to views found by id
 * under a source view, and releases them on unbind. All lookups happen once in the constructor.
 * unbind nulls each field and forgets the target, which makes this binding single-use.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class PromotionAdapter$MsgBusinessHolder_ViewBinding<T extends PromotionAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The optional lookup tolerates a missing id by leaving the field null. A view of another type
    // still fails the cast.
    target.tvProItemName = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_name, "field 'tvProItemName'", TextView.class);
    target.tvProItemPhone = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_phone, "field 'tvProItemPhone'", TextView.class);
    target.tvProItemTime = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_time, "field 'tvProItemTime'", TextView.class);
    target.tvProItemType = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_type, "field 'tvProItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProItemName = null;
    target.tvProItemPhone = null;
    target.tvProItemTime = null;
    target.tvProItemType = null;

    // After this, the binding holds no reference to the holder.
    this.target = null;
  }
}
