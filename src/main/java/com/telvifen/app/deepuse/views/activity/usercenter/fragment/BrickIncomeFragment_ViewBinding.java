/*
 * Connects BrickIncomeFragment's empty-state layout and list container to views found by id in the
 * inflated layout, and drops those references on unbind.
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

public class BrickIncomeFragment_ViewBinding<T extends BrickIncomeFragment> implements Unbinder {
  protected T target;

  /**
   * Both views are required. A missing id, or a view of the wrong class, makes the lookup throw.
   */
  @UiThread
  public BrickIncomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llIncBriEmpty = Utils.findRequiredViewAsType(source, R.id.ll_inc_bri_empty, "field 'llIncBriEmpty'", LinearLayout.class);
    target.incBriXrecycleview = Utils.findRequiredViewAsType(source, R.id.inc_bri_xrecycleview, "field 'incBriXrecycleview'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llIncBriEmpty = null;
    target.incBriXrecycleview = null;

    this.target = null;
  }
}
