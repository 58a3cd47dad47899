/*
 * Connects a ServiceProviderNewsActivity to its inflated layout. The constructor fills the title
 * and content-layout fields by id and routes back-button clicks to onClick through a debouncing
 * listener. unbind nulls those fields, detaches the listener and drops the target, and it throws
 * if called twice.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class ServiceProviderNewsActivity_ViewBinding<T extends ServiceProviderNewsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131296718;

  @UiThread
  public ServiceProviderNewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a repeat call because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyclerView = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
