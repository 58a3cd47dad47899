/*
 * Connects a ServiceProviderLocationActivity to its inflated layout. The constructor fills the
 * title, recycler and index bar fields by id, loads the cities string array and routes back-button
 * clicks to onClick through a debouncing listener that drops rapid repeat taps. unbind reverses
 * this by nulling those view fields, detaching the listener and dropping the target, and it may
 * run only once.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.telvifen.app.deepuse.R;

public class ServiceProviderLocationActivity_ViewBinding<T extends ServiceProviderLocationActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View view2131296718;

  @UiThread
  public ServiceProviderLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Resources res = source.getResources();
    target.cities = res.getStringArray(R.array.cities);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyclerView = null;
    target.mIndexBar = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
