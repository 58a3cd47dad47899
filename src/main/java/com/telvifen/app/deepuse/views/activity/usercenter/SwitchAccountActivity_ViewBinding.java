/*
 * Binds SwitchAccountActivity's title and list views from a source view and forwards clicks on the
 * back and add views to the activity's onViewClicked. The constructor fills the target's fields
 * and keeps each clicked view, and unbind nulls the fields and detaches the listeners. A binding
 * can be unbound only once, since a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class SwitchAccountActivity_ViewBinding<T extends SwitchAccountActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeat call.
   */
  protected T target;

  private View view2131296718;

  private View view2131297071;

  @UiThread
  public SwitchAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swiXrecycleview = Utils.findRequiredViewAsType(source, R.id.swi_xrecycleview, "field 'swiXrecycleview'", RecyclerView.class);
    // Both clickable views call the same onViewClicked, so the activity must tell them apart by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_swi_add, "method 'onViewClicked'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.swiXrecycleview = null;

    // Detaching the listener drops the view's hold on the anonymous listener, which captures
    // target.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;

    this.target = null;
  }
}
