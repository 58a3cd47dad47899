/*
 * Binds the fragment's empty-state layout and list container to their views, and clears them again
 * on unbind.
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

public class AllBrickFragment_ViewBinding<T extends AllBrickFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails at once if the view with that id is missing or is of another type, so the
   * layout must contain both views.
   */
  @UiThread
  public AllBrickFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llAllBriEmpty = Utils.findRequiredViewAsType(source, R.id.ll_all_bri_empty, "field 'llAllBriEmpty'", LinearLayout.class);
    target.allBriXrecycleview = Utils.findRequiredViewAsType(source, R.id.all_bri_xrecycleview, "field 'allBriXrecycleview'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llAllBriEmpty = null;
    target.allBriXrecycleview = null;

    this.target = null;
  }
}
