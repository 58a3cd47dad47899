/*
 * Connects a ServiceProviderDesignerDetailsActivity's view fields to views looked up by id under a
 * source view, and sends back-button clicks to the activity's onClick through a debouncing
 * listener. The constructor does all the binding at once on the UI thread. unbind() undoes it by
 * nulling each field, detaching the click listener and dropping the target, so a second unbind()
 * throws.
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

public class ServiceProviderDesignerDetailsActivity_ViewBinding<T extends ServiceProviderDesignerDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(). unbind() treats a null value as a
   * sign that the bindings are already gone.
   */
  protected T target;

  /**
   * Kept only so unbind() can detach the listener from the back button.
   */
  private View view2131296718;

  @UiThread
  public ServiceProviderDesignerDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if no view has that id or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TranslucentScrollView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    view2131296718 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The debouncing listener drops clicks that follow too quickly after one it has just handled.
    view2131296718.setOnClickListener(new DebouncingOnClickListener() {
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

    target.layoutToolbar = null;
    target.tvTitle = null;
    target.scrollView = null;
    target.layoutInfo = null;
    target.recyclerView = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvAge = null;
    target.tvTagName = null;

    // The listener holds the target, so it is removed before the view reference is dropped.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
