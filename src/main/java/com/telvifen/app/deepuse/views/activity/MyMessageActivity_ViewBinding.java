/*
 * Connects a MyMessageActivity to its inflated layout. The constructor looks up each required
 * child of source by id, stores it in the activity's fields, and gives three of those views a
 * click listener that forwards to target.onClick. Those three clickable views are also kept in
 * this object's own fields, so that unbind can detach their listeners later. unbind may run only
 * once after construction: it nulls every activity field it filled, removes the listeners and then
 * drops its reference to the activity.
 */
package com.telvifen.app.deepuse.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class MyMessageActivity_ViewBinding<T extends MyMessageActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Holds the rv_business view only so unbind can remove its click listener. The next two fields
   * play the same role for rv_notice and ll_choose_time.
   */
  private View view2131297214;

  private View view2131297217;

  private View view2131296900;

  @UiThread
  public MyMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // rv_business is both a field and a click source, so it is found once as a plain View and then
    // cast with castView. castView fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rv_business, "field 'rv_business' and method 'onClick'");
    target.rv_business = Utils.castView(view, R.id.rv_business, "field 'rv_business'", RelativeLayout.class);
    view2131297214 = view;
    // The anonymous listener captures target, which is why the constructor parameter is final.
    // Clicks on all three clickable views reach the same target.onClick, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", TextView.class);
    target.tv_business_num = Utils.findRequiredViewAsType(source, R.id.tv_business_num, "field 'tv_business_num'", TextView.class);
    target.view_business_line = Utils.findRequiredView(source, R.id.view_business_line, "field 'view_business_line'");
    view = Utils.findRequiredView(source, R.id.rv_notice, "field 'rv_notice' and method 'onClick'");
    target.rv_notice = Utils.castView(view, R.id.rv_notice, "field 'rv_notice'", RelativeLayout.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_notice_num = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'tv_notice_num'", TextView.class);
    target.view_notice_line = Utils.findRequiredView(source, R.id.view_notice_line, "field 'view_notice_line'");
    target.iv_today = Utils.findRequiredViewAsType(source, R.id.iv_today, "field 'iv_today'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'll_choose_time' and method 'onClick'");
    target.ll_choose_time = Utils.castView(view, R.id.ll_choose_time, "field 'll_choose_time'", LinearLayout.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_msg_time = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tv_msg_time'", TextView.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after target was cleared, fails here at once instead of
    // dereferencing null further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.rv_business = null;
    target.tv_business = null;
    target.tv_business_num = null;
    target.view_business_line = null;
    target.rv_notice = null;
    target.tv_notice = null;
    target.tv_notice_num = null;
    target.view_notice_line = null;
    target.iv_today = null;
    target.ll_choose_time = null;
    target.tv_msg_time = null;
    target.xrecycleview = null;

    // Each listener holds the activity through target, so leaving them attached would keep the
    // activity reachable from its views.
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;

    this.target = null;
  }
}
