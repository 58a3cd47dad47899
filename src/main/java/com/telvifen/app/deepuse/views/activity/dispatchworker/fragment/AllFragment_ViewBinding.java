/*
 * Links AllFragment's view fields and its onViewClicked handler to views found under a given root
 * view, and undoes that in unbind. The constructor looks up each required view, stores it in the
 * fragment's field, and attaches debounced listeners that forward clicks to onViewClicked. It
 * keeps the two clickable views so unbind can detach their listeners. unbind may run only once; a
 * second call throws.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class AllFragment_ViewBinding<T extends AllFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the but_all_new view. The fragment has no field for it, so it is kept here only to
   * detach its listener.
   */
  private View view2131296364;

  private View view2131296717;

  @UiThread
  public AllFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.allXrecycleview = Utils.findRequiredViewAsType(source, R.id.all_xrecycleview, "field 'allXrecycleview'", XRecyclerContentLayout.class);
    target.llAllEmpty = Utils.findRequiredViewAsType(source, R.id.ll_all_empty, "field 'llAllEmpty'", LinearLayout.class);
    // iv_all_new is both a field and a click target, so a single lookup serves both the cast below
    // and the listener.
    view = Utils.findRequiredView(source, R.id.iv_all_new, "field 'ivAllNew' and method 'onViewClicked'");
    target.ivAllNew = Utils.castView(view, R.id.iv_all_new, "field 'ivAllNew'", ImageView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_all_new, "method 'onViewClicked'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allXrecycleview = null;
    target.llAllEmpty = null;
    target.ivAllNew = null;

    // Removing the listeners drops the views' references to the fragment through the forwarding
    // listeners.
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;

    this.target = null;
  }
}
