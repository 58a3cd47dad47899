/*
 * Links JiaodiFragment's view fields and its onViewClicked handler to views found under a root
 * view, and clears them again in unbind. The constructor assigns each required view to its
 * fragment field and attaches debounced listeners that forward to onViewClicked. It keeps both
 * clickable views so their listeners can be detached later. A second unbind call throws because
 * the target has already been cleared.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class JiaodiFragment_ViewBinding<T extends JiaodiFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the but_jiaodi_new view. The fragment has no field for it, so it is kept only to remove
   * its listener in unbind.
   */
  private View view2131296381;

  private View view2131296763;

  @UiThread
  public JiaodiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llJiaodiEmpty = Utils.findRequiredViewAsType(source, R.id.ll_jiaodi_empty, "field 'llJiaodiEmpty'", LinearLayout.class);
    target.jiaodiXrecycleview = Utils.findRequiredViewAsType(source, R.id.jiaodi_xrecycleview, "field 'jiaodiXrecycleview'", XRecyclerContentLayout.class);
    // iv_jiaodi_new is both a bound field and a click target, so one lookup feeds both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.iv_jiaodi_new, "field 'ivJiaodiNew' and method 'onViewClicked'");
    target.ivJiaodiNew = Utils.castView(view, R.id.iv_jiaodi_new, "field 'ivJiaodiNew'", ImageView.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_jiaodi_new, "method 'onViewClicked'");
    view2131296381 = view;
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
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llJiaodiEmpty = null;
    target.jiaodiXrecycleview = null;
    target.ivJiaodiNew = null;

    // Detaching the listeners removes the views' references to the fragment held through the
    // forwarding listeners.
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;

    this.target = null;
  }
}
