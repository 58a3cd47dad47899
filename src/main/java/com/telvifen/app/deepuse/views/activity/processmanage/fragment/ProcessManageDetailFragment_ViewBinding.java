/*
 * Connects the fragment's recyclerView field to the content layout in its inflated view, and
 * clears that field again on unbind.
 */
package com.telvifen.app.deepuse.views.activity.processmanage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

/**
 * Binds the node tree list to the fragment field.
 */
public class ProcessManageDetailFragment_ViewBinding<T extends ProcessManageDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProcessManageDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails at once if the id is absent from the view or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
