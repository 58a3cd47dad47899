/*
 * Binds SplashActivity to its layout. It stores the seconds text view in the activity and sends
 * clicks on the splash button to the activity's onClick; unbind clears both and throws if called
 * twice.
 */
package com.telvifen.app.deepuse.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  /**
   * The button is not a field of the activity; this reference exists only so unbind can remove its
   * listener.
   */
  private View allSplashButtonView;

  @UiThread
  public SplashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvSplashSecond = Utils.findRequiredViewAsType(source, R.id.tv_splash_second, "field 'tvSplashSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_splash_button, "method 'onClick'");
    allSplashButtonView = view;
    // The listener is debounced, so a quick repeat tap reaches onClick once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSplashSecond = null;

    allSplashButtonView.setOnClickListener(null);
    allSplashButtonView = null;

    this.target = null;
  }
}
