/*
 * Connects the title, the recycler content layout, the back icon and the search bar of an
 * AddFriendActivity. The two clickable views share one debouncing listener that forwards to
 * onClick. unbind detaches that listener and clears the fields, and it throws if called twice.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

/**
 * Binds the views of AddFriendActivity; back and the search bar go to onClick.
 */
public class AddFriendActivity_ViewBinding<T extends AddFriendActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewSearch;

  /**
   * Throws if any of the four ids is missing from source or has another type.
   */
  @UiThread
  public AddFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The clicked view is forwarded as-is, so the activity's switch on the view id decides what
    // happens.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerContentLayout.class);
    // Search bar and back icon are click targets only, kept here just so unbind can detach them.
    viewSearch = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewSearch.setOnClickListener(click);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.xrecycleview = null;

    // Listeners are removed before the references are dropped so no click reaches the activity
    // afterwards.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
