/*
 * Connects ConfirmConstructionCheckActivity to its inflated layout. The constructor looks up each
 * required view by id, stores it in the activity's field, and attaches click listeners that all
 * forward to onViewClicked; unbind undoes both. The four clickable views are also kept in fields
 * here, so unbind can still remove their listeners after the activity's own fields are nulled.
 * Construction and unbind each happen once, in that order, and a second unbind throws.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;

public class ConfirmConstructionCheckActivity_ViewBinding<T extends ConfirmConstructionCheckActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  private View llCheckProcessView;

  private View ivBackView;

  private View llShryView;

  private View btnCommitView;

  @UiThread
  public ConfirmConstructionCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
    target.tvQualifiedNum = Utils.findRequiredViewAsType(source, R.id.tv_qualified_num, "field 'tvQualifiedNum'", TextView.class);
    target.tvUnQualifiedNum = Utils.findRequiredViewAsType(source, R.id.tv_unqualified_num, "field 'tvUnQualifiedNum'", TextView.class);
    target.tvUnchecked = Utils.findRequiredViewAsType(source, R.id.tv_unchecked, "field 'tvUnchecked'", TextView.class);
    target.tvCheckProcessNum = Utils.findRequiredViewAsType(source, R.id.tv_check_process_num, "field 'tvCheckProcessNum'", TextView.class);
    target.tvShry = Utils.findRequiredViewAsType(source, R.id.tv_select_check_person, "field 'tvShry'", TextView.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerView.class);
    View view;
    // ll_check_process is both a field and a click target, so it is found once as a plain view,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_check_process, "field 'llCheckProcess' and method 'onViewClicked'");
    target.llCheckProcess = Utils.castView(view, R.id.ll_check_process, "field 'llCheckProcess'", LinearLayout.class);
    llCheckProcessView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    // iv_back, ll_shry and btn_commit have no field in the activity, so they are kept only here,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shry, "method 'onViewClicked'");
    llShryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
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
    // The null check makes a second unbind fail instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tvCheckDate = null;
    target.tvCheckPerson = null;
    target.tvQualifiedNum = null;
    target.tvUnQualifiedNum = null;
    target.tvUnchecked = null;
    target.tvCheckProcessNum = null;
    target.tvShry = null;
    target.xrecycleview = null;
    target.llCheckProcess = null;
    target.ivJt = null;

    // Listeners are removed before the views are dropped, so the views no longer reach the
    // activity through their click handlers.
    llCheckProcessView.setOnClickListener(null);
    llCheckProcessView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llShryView.setOnClickListener(null);
    llShryView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    this.target = null;
  }
}
