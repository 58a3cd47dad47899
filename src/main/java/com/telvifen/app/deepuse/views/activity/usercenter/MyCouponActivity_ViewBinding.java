/*
 * Connects MyCouponActivity's title, tab layout and pager fields to layout views and sends iv_back
 * clicks to onViewClicked. unbind clears those fields and the back button's listener, and throws
 * if it is called twice.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

public class MyCouponActivity_ViewBinding<T extends MyCouponActivity> implements Unbinder {
  protected T target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131296718;

  @UiThread
  public MyCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.couTablayout = Utils.findRequiredViewAsType(source, R.id.cou_tablayout, "field 'couTablayout'", TabLayout.class);
    // Throws if the view with this id is not a NoScrollHorizontalViewPager.
    target.couViewpage = Utils.findRequiredViewAsType(source, R.id.cou_viewpage, "field 'couViewpage'", NoScrollHorizontalViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, because the back button is the only view bound to
        // it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind call sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.couTablayout = null;
    target.couViewpage = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
