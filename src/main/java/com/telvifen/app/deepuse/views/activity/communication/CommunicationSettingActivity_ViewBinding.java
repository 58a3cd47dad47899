/*
 * Binds CommunicationSettingActivity's title and department list views and sends back-icon taps to
 * its onClick. unbind clears those two fields and the listener, and throws if it is called a
 * second time.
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

public class CommunicationSettingActivity_ViewBinding<T extends CommunicationSettingActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  @UiThread
  public CommunicationSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerContentLayout.class);
    View view;
    // The back icon has a handler but no field in the activity, so the binding keeps the view
    // itself in order to detach the listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    // Fails fast on a repeat unbind, since this.target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.xrecycleview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
