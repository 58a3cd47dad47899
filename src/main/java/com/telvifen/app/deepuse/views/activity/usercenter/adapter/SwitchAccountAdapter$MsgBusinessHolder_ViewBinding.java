/*
 * Binds the TextView and two ImageView fields of a SwitchAccountAdapter.MsgBusinessHolder to views
 * under a source view, and clears them on unbind. The lookups run once in the constructor. unbind
 * nulls the three fields and the target, so calling it twice throws.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

public class SwitchAccountAdapter$MsgBusinessHolder_ViewBinding<T extends SwitchAccountAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SwitchAccountAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSwiItemType = Utils.findOptionalViewAsType(source, R.id.tv_swi_item_type, "field 'tvSwiItemType'", TextView.class);
    target.ivSwiItemSelect = Utils.findOptionalViewAsType(source, R.id.iv_swi_item_select, "field 'ivSwiItemSelect'", ImageView.class);
    // The icon is looked up as RoundImageView, so the view with this id must be that class or a
    // subclass.
    target.ivSwiItemIcon = Utils.findOptionalViewAsType(source, R.id.iv_swi_item_icon, "field 'ivSwiItemIcon'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this binding, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSwiItemType = null;
    target.ivSwiItemSelect = null;
    target.ivSwiItemIcon = null;

    // Clearing the target releases the holder and marks this binding as used.
    this.target = null;
  }
}
