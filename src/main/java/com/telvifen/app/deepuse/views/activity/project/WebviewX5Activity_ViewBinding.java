/*
 * Binds WebviewX5Activity's title and X5WebView fields from a source view and wires the back
 * button to onViewClicked. That method takes no argument, so the clicked view is not passed on.
 * unbind clears the fields, the listener and target, and it throws if called twice.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.x5webview.X5WebView;

public class WebviewX5Activity_ViewBinding<T extends WebviewX5Activity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view2131296718;

  @UiThread
  public WebviewX5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if the view under this id is not an X5WebView.
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5WebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.x5WebView = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
