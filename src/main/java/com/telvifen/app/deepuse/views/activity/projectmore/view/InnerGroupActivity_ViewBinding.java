/*
 * Connects an InnerGroupActivity to its inflated layout. The constructor looks up each required
 * view under source, stores it in the activity's fields, and wires the tv_set_name and iv_back
 * views to the activity's onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the fields, detaching both listeners and dropping the target, so it belongs after
 * construction and runs only once.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class InnerGroupActivity_ViewBinding<T extends InnerGroupActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_set_name view so that unbind can remove the click listener set on it.
   */
  private View view2131297727;

  /**
   * Holds the iv_back view, which gets a listener but has no field in the activity, so this is the
   * only reference unbind has to it.
   */
  private View view2131296718;

  @UiThread
  public InnerGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    // Fetched first as a plain View because the same instance both fills tvSetName and receives
    // the click listener. The description string names both uses for the error raised when the id
    // is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_set_name, "field 'tvSetName' and method 'onViewClicked'");
    target.tvSetName = Utils.castView(view, R.id.tv_set_name, "field 'tvSetName'", TextView.class);
    view2131297727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvGroupTitle = null;
    target.tvSetName = null;
    target.layoutType = null;

    view2131297727.setOnClickListener(null);
    view2131297727 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
