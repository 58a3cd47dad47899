/*
 * Finds BrickOutFragment's empty-state layout and list container in the given view and assigns
 * them to its fields. unbind nulls both fields and the stored target.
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

public class BrickOutFragment_ViewBinding<T extends BrickOutFragment> implements Unbinder {
  protected T target;

  /**
   * Throws if either id is absent from source or points to a view of another type.
   */
  @UiThread
  public BrickOutFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llOutBriEmpty = Utils.findRequiredViewAsType(source, R.id.ll_out_bri_empty, "field 'llOutBriEmpty'", LinearLayout.class);
    target.outBriXrecycleview = Utils.findRequiredViewAsType(source, R.id.out_bri_xrecycleview, "field 'outBriXrecycleview'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise clear a target that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llOutBriEmpty = null;
    target.outBriXrecycleview = null;

    this.target = null;
  }
}
