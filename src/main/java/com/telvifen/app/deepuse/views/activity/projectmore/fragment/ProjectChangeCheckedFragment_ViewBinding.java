/*
 * Looks up ProjectChangeCheckedFragment's list view and empty layout in source by id and assigns
 * them, then nulls both in unbind. A missing id or a wrong class makes the constructor throw.
 * Calling unbind twice throws IllegalStateException, because target has already been cleared.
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

public class ProjectChangeCheckedFragment_ViewBinding<T extends ProjectChangeCheckedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectChangeCheckedFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.allXrecycleview = Utils.findRequiredViewAsType(source, R.id.all_xrecycleview, "field 'allXrecycleview'", XRecyclerContentLayout.class);
    target.llAllEmpty = Utils.findRequiredViewAsType(source, R.id.ll_all_empty, "field 'llAllEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allXrecycleview = null;
    target.llAllEmpty = null;

    // Clearing target here is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
