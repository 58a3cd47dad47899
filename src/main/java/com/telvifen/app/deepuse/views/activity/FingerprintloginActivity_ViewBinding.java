/*
 * Connects the fingerprint login screen's three clickable views to its onClick method and keeps
 * each view so unbind can remove its listener. No activity fields are assigned. unbind only clears
 * the listeners and the target, and calling it twice throws.
 */
package com.telvifen.app.deepuse.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class FingerprintloginActivity_ViewBinding<T extends FingerprintloginActivity> implements Unbinder {
  protected T target;

  private View view2131297784;

  private View view2131296840;

  private View view2131297790;

  @UiThread
  public FingerprintloginActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, and "method 'onClick'" names what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_user_changelogin, "method 'onClick'");
    view2131297784 = view;
    // Debounced like the other two views, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_fingerprint, "method 'onClick'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_register, "method 'onClick'");
    view2131297790 = view;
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
    // A cleared target means this instance is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131297784.setOnClickListener(null);
    view2131297784 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131297790.setOnClickListener(null);
    view2131297790 = null;

    this.target = null;
  }
}
