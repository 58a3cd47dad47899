/*
 * Connects YijiaoFragment's three view fields to views found under a root view, and sends clicks
 * on iv_yi_new and but_yi_new to onViewClicked through a debouncing listener. The constructor does
 * all the binding. unbind reverses it once; after that, target is null and a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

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

public class YijiaoFragment_ViewBinding<T extends YijiaoFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_yi_new view so that unbind can detach its click listener.
   */
  private View view2131296844;

  private View view2131296402;

  @UiThread
  public YijiaoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error that includes the description string, which names
    // the field that could not be bound.
    target.llYiEmpty = Utils.findRequiredViewAsType(source, R.id.ll_yi_empty, "field 'llYiEmpty'", LinearLayout.class);
    target.yiXrecycleview = Utils.findRequiredViewAsType(source, R.id.yi_xrecycleview, "field 'yiXrecycleview'", XRecyclerContentLayout.class);
    // A single lookup supplies both the ivYiNew field and the view that receives the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_yi_new, "field 'ivYiNew' and method 'onViewClicked'");
    target.ivYiNew = Utils.castView(view, R.id.iv_yi_new, "field 'ivYiNew'", ImageView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // but_yi_new has no field in the fragment. Only its view is kept, and only so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.but_yi_new, "method 'onViewClicked'");
    view2131296402 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are cleared before the listeners, so no view references remain on the
    // fragment afterwards.
    target.llYiEmpty = null;
    target.yiXrecycleview = null;
    target.ivYiNew = null;

    // Removing the listeners stops the views from calling onViewClicked on a fragment whose
    // bindings have been cleared.
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;

    this.target = null;
  }
}
