/*
 * Binds the fragment's empty view, list container and new icon to its fields, and routes clicks on
 * the icon and the new button to the fragment's onViewClicked. Both clickable views are kept in
 * private fields, so unbind can remove their listeners before clearing every reference.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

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

public class ShenhuaFragment_ViewBinding<T extends ShenhuaFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable icon view, held here so unbind can remove its listener.
   */
  private View view2131296816;

  /**
   * The new button, held only here because the fragment has no field for it.
   */
  private View view2131296398;

  @UiThread
  public ShenhuaFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llShenEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shen_empty, "field 'llShenEmpty'", LinearLayout.class);
    target.shenXrecycleview = Utils.findRequiredViewAsType(source, R.id.shen_xrecycleview, "field 'shenXrecycleview'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shen_new, "field 'ivShenNew' and method 'onViewClicked'");
    target.ivShenNew = Utils.castView(view, R.id.iv_shen_new, "field 'ivShenNew'", ImageView.class);
    view2131296816 = view;
    // The debouncing listener drops clicks that come too quickly after the previous one, so the
    // create screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_shen_new, "method 'onViewClicked'");
    view2131296398 = view;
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
    // A second unbind fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llShenEmpty = null;
    target.shenXrecycleview = null;
    target.ivShenNew = null;

    // Listeners are removed before the fields are cleared, since each listener refers to the
    // target.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;

    this.target = null;
  }
}
