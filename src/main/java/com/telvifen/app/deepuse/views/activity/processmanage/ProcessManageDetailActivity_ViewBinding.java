/*
 * Looks up the title, right icon, tab bar, pager, circular progress bar, content layout, drawer
 * and menu layout of a ProcessManageDetailActivity and stores them in its fields. The back and
 * right icons both call the activity's onClick. unbind nulls those fields and removes both
 * listeners, and it can run only once.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CircleNumberProgressBar;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

/**
 * Binds the project hub's title bar, tabs, pager, progress ring and drawer, and routes the back
 * and right icons to onClick.
 */
public class ProcessManageDetailActivity_ViewBinding<T extends ProcessManageDetailActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  protected T target;

  private View viewBack;

  private View viewRight;

  @UiThread
  public ProcessManageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right icon is both a field and a click target. It is found once as a plain View, then
    // cast to ImageView for the field and kept in viewRight for the listener. A view of another
    // class fails the cast with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollHorizontalViewPager.class);
    target.circle_bar = Utils.findRequiredViewAsType(source, R.id.circle_bar, "field 'circle_bar'", CircleNumberProgressBar.class);
    target.mLlContentMain = Utils.findRequiredViewAsType(source, R.id.ll_content_main, "field 'mLlContentMain'", LinearLayout.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mRlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'mRlMenu'", RelativeLayout.class);
    // The back icon has no field on the activity, only a listener, so viewBack is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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

    target.tvTitle = null;
    target.ivRight = null;
    target.tablayout = null;
    target.viewpage = null;
    target.circle_bar = null;
    target.mLlContentMain = null;
    target.mDrawer = null;
    target.mRlMenu = null;

    // The listeners hold the activity through the captured target, so they are removed rather than
    // only nulling the fields.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
