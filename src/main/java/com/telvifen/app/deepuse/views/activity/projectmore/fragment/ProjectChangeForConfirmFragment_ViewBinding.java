/*
 * Attaches the fragment's two annotated fields to views in its inflated layout and detaches them
 * again. The constructor looks up each ID in source and fails if a view is missing or of the wrong
 * type, naming the field in the error. unbind nulls both fields and then the target.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class ProjectChangeForConfirmFragment_ViewBinding<T extends ProjectChangeForConfirmFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectChangeForConfirmFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.allXrecycleview = Utils.findRequiredViewAsType(source, R.id.all_xrecycleview, "field 'allXrecycleview'", XRecyclerContentLayout.class);
    target.llAllEmpty = Utils.findRequiredViewAsType(source, R.id.ll_all_empty, "field 'llAllEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allXrecycleview = null;
    target.llAllEmpty = null;

    this.target = null;
  }
}
