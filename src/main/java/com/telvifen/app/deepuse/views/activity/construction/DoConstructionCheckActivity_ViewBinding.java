/*
 * Connects DoConstructionCheckActivity to its layout: the constructor fills the title and both
 * list fields from required views and sends clicks on back and submit to onViewClicked through
 * debouncing listeners. unbind clears those fields and detaches both listeners. It can run only
 * once, since it nulls target and throws if target is already null.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;

public class DoConstructionCheckActivity_ViewBinding<T extends DoConstructionCheckActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the back button's listener.
   */
  private View view2131296718;

  private View view2131296353;

  @UiThread
  public DoConstructionCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerView.class);
    target.conRecycleview = Utils.findRequiredViewAsType(source, R.id.con_recycleview, "field 'conRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A submit click reaches onViewClicked with the clicked view, and onViewClicked switches on
    // that view's id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296353 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.xrecycleview = null;
    target.conRecycleview = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
