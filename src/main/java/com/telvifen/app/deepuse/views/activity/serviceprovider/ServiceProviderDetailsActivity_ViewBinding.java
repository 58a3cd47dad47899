/*
 * Connects a ServiceProviderDetailsActivity's seven view fields to views found by id under a
 * source view. It sends clicks on the back button and on the more-news text to the activity's
 * shared onClick, which tells them apart by view id. unbind() reverses this: it nulls each field,
 * detaches both listeners and drops the target, so calling it twice throws.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.TranslucentScrollView;

public class ServiceProviderDetailsActivity_ViewBinding<T extends ServiceProviderDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Both click views are kept only so unbind() can remove their listeners.
   */
  private View view2131296718;

  private View view2131297601;

  @UiThread
  public ServiceProviderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw, and the quoted text names
    // the field in that error.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TranslucentScrollView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.recyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recyclerViewNews, "field 'recyclerViewNews'", XRecyclerView.class);
    target.recyclerViewCred = Utils.findRequiredViewAsType(source, R.id.recyclerViewCred, "field 'recyclerViewCred'", XRecyclerView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view2131296718 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296718.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131297601 = Utils.findRequiredView(source, R.id.tv_news_more, "method 'onClick'");
    // Like the back button's listener, this one debounces and drops clicks that follow too quickly
    // after one it has just handled.
    view2131297601.setOnClickListener(new DebouncingOnClickListener() {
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
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutToolbar = null;
    target.tvTitle = null;
    target.scrollView = null;
    target.ivTop = null;
    target.recyclerViewNews = null;
    target.recyclerViewCred = null;
    target.tvDes = null;

    // Each listener references the target, so it is detached before the view reference is dropped.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;

    this.target = null;
  }
}
