/*
 * Connects a ServiceProviderSolutionDetailsActivity to its layout. The constructor finds the
 * header title, the solution image and the four detail text views by id and stores each one in the
 * activity. It then forwards back-image clicks to the activity's onClick through a
 * DebouncingOnClickListener, which drops repeat taps that arrive in quick succession. unbind
 * clears those fields and the listener, and may be called only once.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * Binds the solution detail views and the back button.
 */
public class ServiceProviderSolutionDetailsActivity_ViewBinding<T extends ServiceProviderSolutionDetailsActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public ServiceProviderSolutionDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSolution = Utils.findRequiredViewAsType(source, R.id.iv_solution, "field 'ivSolution'", ImageView.class);
    target.tvSolutionTitle = Utils.findRequiredViewAsType(source, R.id.tv_solution_title, "field 'tvSolutionTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The back view is kept in this binding object rather than in the activity because unbind
    // needs it later to detach the listener.
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tvTitle = null;
    target.ivSolution = null;
    target.tvSolutionTitle = null;
    target.tvCompanyName = null;
    target.tvTime = null;
    target.tvDes = null;

    // Removing the listener matters because the anonymous listener holds the final target and
    // would otherwise keep the activity reachable from the view.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
