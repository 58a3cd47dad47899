/*
 * Connects JiedanFragment's annotated fields and its click handler to views found under the given
 * source view, and undoes that in unbind. The constructor looks up each required view, assigns it
 * to the target, and sends clicks on the two create views to onViewClicked; it keeps those two
 * views so their listeners can be removed later. unbind clears the fields, listeners and stored
 * views, and a second call throws.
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

public class JiedanFragment_ViewBinding<T extends JiedanFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131296764;

  private View view2131296382;

  @UiThread
  public JiedanFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw, with the quoted field name in the
    // message.
    target.llJiedanEmpty = Utils.findRequiredViewAsType(source, R.id.ll_jiedan_empty, "field 'llJiedanEmpty'", LinearLayout.class);
    target.jiedanXrecycleview = Utils.findRequiredViewAsType(source, R.id.jiedan_xrecycleview, "field 'jiedanXrecycleview'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_jiedan_new, "field 'ivJiedanNew' and method 'onViewClicked'");
    target.ivJiedanNew = Utils.castView(view, R.id.iv_jiedan_new, "field 'ivJiedanNew'", ImageView.class);
    view2131296764 = view;
    // The debouncing listener ignores a repeat click that comes before the first one has been
    // handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_jiedan_new, "method 'onViewClicked'");
    view2131296382 = view;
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

    target.llJiedanEmpty = null;
    target.jiedanXrecycleview = null;
    target.ivJiedanNew = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // fragment through their click handlers.
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;

    this.target = null;
  }
}
