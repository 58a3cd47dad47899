/*
 * Binds the department list and its empty-state layout into BumenFragment, and nulls both on
 * unbind. Each lookup throws if its id is missing or has another widget type. unbind clears the
 * target last, so a second call throws IllegalStateException.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class BumenFragment_ViewBinding<T extends BumenFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BumenFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.buXrecycleview = Utils.findRequiredViewAsType(source, R.id.bu_xrecycleview, "field 'buXrecycleview'", XRecyclerContentLayout.class);
    target.llBuEmpty = Utils.findRequiredViewAsType(source, R.id.ll_bu_empty, "field 'llBuEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buXrecycleview = null;
    target.llBuEmpty = null;

    this.target = null;
  }
}
