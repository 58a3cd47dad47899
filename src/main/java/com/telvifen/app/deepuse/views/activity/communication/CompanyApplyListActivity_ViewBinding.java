/*
 * Connects CompanyApplyListActivity's title and list views and forwards back-icon taps to its
 * OnClick method. This binding has to match that method name exactly, capital O included. unbind
 * clears both fields and the listener, and throws if the bindings were already cleared.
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

public class CompanyApplyListActivity_ViewBinding<T extends CompanyApplyListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  @UiThread
  public CompanyApplyListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.communicationadd_xrecycleview = Utils.findRequiredViewAsType(source, R.id.communicationadd_xrecycleview, "field 'communicationadd_xrecycleview'", XRecyclerContentLayout.class);
    View view;
    // The back icon has a handler but no field, so this binding keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.communicationadd_xrecycleview = null;

    // Removing the listener drops the anonymous callback that holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
