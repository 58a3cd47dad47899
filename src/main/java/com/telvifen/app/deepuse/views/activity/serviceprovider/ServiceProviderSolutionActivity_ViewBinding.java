/*
 * Connects a ServiceProviderSolutionActivity to its inflated layout. The constructor looks up the
 * title text view and the XRecyclerContentLayout by id and writes them into the activity's fields.
 * It also wires the back image so that its clicks reach the activity's onClick through a
 * DebouncingOnClickListener. unbind undoes all of this and works only once, because the target
 * reference is the only record of whether the binding is still live.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

/**
 * Binds the title, the solution list and the back button of the solution list screen.
 */
public class ServiceProviderSolutionActivity_ViewBinding<T extends ServiceProviderSolutionActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public ServiceProviderSolutionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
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
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
