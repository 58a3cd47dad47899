/*
 * Binds InnerMemberActivity's title, tv_right14 and list views from source, each required to exist
 * with the stated type. Clicks on tv_right14 and iv_back are routed to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners, and throws if the bindings were
 * already cleared.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class InnerMemberActivity_ViewBinding<T extends InnerMemberActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener set on tv_right14.
   */
  private View view2131297719;

  /**
   * The back view has no activity field, so this reference is what lets unbind detach its
   * listener.
   */
  private View view2131296718;

  @UiThread
  public InnerMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fetched once as a View so the same instance fills tv_right14 and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_right14, "field 'tv_right14' and method 'onViewClicked'");
    target.tv_right14 = Utils.castView(view, R.id.tv_right14, "field 'tv_right14'", TextView.class);
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tv_right14 = null;
    target.recyclerView = null;

    view2131297719.setOnClickListener(null);
    view2131297719 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
