/*
 * Wires JiedanzhongFragment's annotated fields and its click handler to views looked up under the
 * source view, and reverses that in unbind. The constructor finds each required view, stores it in
 * the target, and routes clicks on both create views to onViewClicked; those two views are kept
 * here so their listeners can be removed. unbind nulls the fields, listeners and stored views, and
 * throws if called again.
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

public class JiedanzhongFragment_ViewBinding<T extends JiedanzhongFragment> implements Unbinder {
  /**
   * Bound fragment; becoming null in unbind is what marks the bindings as cleared.
   */
  protected T target;

  private View view2131296740;

  private View view2131296372;

  @UiThread
  public JiedanzhongFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llDizhongEmpty = Utils.findRequiredViewAsType(source, R.id.ll_dizhong_empty, "field 'llDizhongEmpty'", LinearLayout.class);
    target.dizhongXrecycleview = Utils.findRequiredViewAsType(source, R.id.dizhong_xrecycleview, "field 'dizhongXrecycleview'", XRecyclerContentLayout.class);
    // The image view is both a field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_dizhong_new, "field 'ivDizhongNew' and method 'onViewClicked'");
    target.ivDizhongNew = Utils.castView(view, R.id.iv_dizhong_new, "field 'ivDizhongNew'", ImageView.class);
    view2131296740 = view;
    // Debouncing drops a repeat click that arrives before the first has been handled, so one tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_dizhong_new, "method 'onViewClicked'");
    view2131296372 = view;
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

    target.llDizhongEmpty = null;
    target.dizhongXrecycleview = null;
    target.ivDizhongNew = null;

    // Detaching the listeners first stops the views from holding the fragment after unbind.
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;

    this.target = null;
  }
}
