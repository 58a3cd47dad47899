package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

/**
 * Binds this fragment's list and empty-view fields to its layout, and clears them again on unbind.
 */
public class RenyuanFragment_ViewBinding<T extends RenyuanFragment> implements Unbinder {
  protected T target;

  /**
   * The two fields are found by id in source; a missing id raises an error naming the field.
   */
  @UiThread
  public RenyuanFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.renXrecycleview = Utils.findRequiredViewAsType(source, R.id.ren_xrecycleview, "field 'renXrecycleview'", MyRecyclerView.class);
    target.llRenEmpty = Utils.findRequiredViewAsType(source, R.id.ll_ren_empty, "field 'llRenEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.renXrecycleview = null;
    target.llRenEmpty = null;

    this.target = null;
  }
}
