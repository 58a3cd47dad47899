/*
 * Binds the list, empty layout and new icon into AllProFragment and sends taps on the new icon and
 * the new button to its onViewClicked. Each tap handler is a DebouncingOnClickListener. The two
 * tapped views are kept in fields so unbind can remove their listeners before dropping every
 * reference.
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

public class AllProFragment_ViewBinding<T extends AllProFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the new icon so unbind can remove its click listener later.
   */
  private View view2131296717;

  /**
   * Holds the new button, which has no field in the fragment and is kept only for listener
   * removal.
   */
  private View view2131296364;

  @UiThread
  public AllProFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.allXrecycleview = Utils.findRequiredViewAsType(source, R.id.all_xrecycleview, "field 'allXrecycleview'", XRecyclerContentLayout.class);
    target.llAllEmpty = Utils.findRequiredViewAsType(source, R.id.ll_all_empty, "field 'llAllEmpty'", LinearLayout.class);
    // Looked up once and then cast, because this one view serves both as a fragment field and as a
    // tap source.
    view = Utils.findRequiredView(source, R.id.iv_all_new, "field 'ivAllNew' and method 'onViewClicked'");
    target.ivAllNew = Utils.castView(view, R.id.iv_all_new, "field 'ivAllNew'", ImageView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_all_new, "method 'onViewClicked'");
    view2131296364 = view;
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

    target.allXrecycleview = null;
    target.llAllEmpty = null;
    target.ivAllNew = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // a fragment whose bindings are cleared.
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;

    this.target = null;
  }
}
