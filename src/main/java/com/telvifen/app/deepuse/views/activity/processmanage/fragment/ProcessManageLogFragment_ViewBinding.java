/*
 * Connects the fragment's tv_data and recyclerContentLayout views to its fields and routes taps on
 * tv_data to its onClick. unbind undoes all of this and can run only once.
 */
package com.telvifen.app.deepuse.views.activity.processmanage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class ProcessManageLogFragment_ViewBinding<T extends ProcessManageLogFragment> implements Unbinder {
  protected T target;

  private View tvDataView;

  @UiThread
  public ProcessManageLogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onClick'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because the first call cleared target. Removing the listener stops the
    // view from referring back to the fragment.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvData = null;
    target.recyclerView = null;

    tvDataView.setOnClickListener(null);
    tvDataView = null;

    this.target = null;
  }
}
