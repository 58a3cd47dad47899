/*
 * Binds five views of EstablishProjectActivity to its fields and routes taps on iv_back to
 * onViewClicked. unbind clears those fields and removes that listener.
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
import com.telvifen.app.deepuse.views.view.MyViewPager;

public class EstablishProjectActivity_ViewBinding<T extends EstablishProjectActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  @UiThread
  public EstablishProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEstBut1 = Utils.findRequiredViewAsType(source, R.id.tv_est_but1, "field 'tvEstBut1'", TextView.class);
    target.tvEstBut2 = Utils.findRequiredViewAsType(source, R.id.tv_est_but2, "field 'tvEstBut2'", TextView.class);
    target.tvEstBut3 = Utils.findRequiredViewAsType(source, R.id.tv_est_but3, "field 'tvEstBut3'", TextView.class);
    target.estViewpager = Utils.findRequiredViewAsType(source, R.id.est_viewpager, "field 'estViewpager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // A second call throws because the first call cleared target. Clearing the fields and the
    // listener stops the views and the activity from keeping references to each other.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvEstBut1 = null;
    target.tvEstBut2 = null;
    target.tvEstBut3 = null;
    target.estViewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
