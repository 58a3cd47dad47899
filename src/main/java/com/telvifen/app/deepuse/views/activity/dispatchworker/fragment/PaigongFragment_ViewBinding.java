/*
 * Binds PaigongFragment's annotated fields and its click handler to views found under the source
 * view, and undoes that in unbind. The constructor finds each required view, assigns it to the
 * target, and sends clicks on the two create views to onViewClicked, keeping both views for later
 * cleanup. unbind clears the fields, listeners and stored views, and a second call throws.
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

public class PaigongFragment_ViewBinding<T extends PaigongFragment> implements Unbinder {
  /**
   * Target fragment; unbind sets it to null, so a repeated unbind is detected and rejected.
   */
  protected T target;

  private View view2131296788;

  private View view2131296388;

  @UiThread
  public PaigongFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view has another type, naming the quoted field.
    target.llPaiEmpty = Utils.findRequiredViewAsType(source, R.id.ll_pai_empty, "field 'llPaiEmpty'", LinearLayout.class);
    target.paiXrecycleview = Utils.findRequiredViewAsType(source, R.id.pai_xrecycleview, "field 'paiXrecycleview'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pai_new, "field 'ivPaiNew' and method 'onViewClicked'");
    target.ivPaiNew = Utils.castView(view, R.id.iv_pai_new, "field 'ivPaiNew'", ImageView.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_pai_new, "method 'onViewClicked'");
    view2131296388 = view;
    // Debounced so a repeat click arriving before the first is handled is ignored.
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

    target.llPaiEmpty = null;
    target.paiXrecycleview = null;
    target.ivPaiNew = null;

    // Listeners go first so the views no longer reach the fragment once it is unbound.
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;

    this.target = null;
  }
}
