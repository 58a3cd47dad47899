/*
 * Connects the activity's bound fields and click handler to the views found in a source view, and
 * undoes this on unbind. The constructor looks up each id with ButterKnife's required lookups and
 * assigns the views to the target's fields. It also attaches a DebouncingOnClickListener to each
 * of the four clickable views, each forwarding to onViewClicked. unbind nulls those same fields
 * and removes the listeners, and may be called only once.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;

public class VerifyConstructionCheckActivity_ViewBinding<T extends VerifyConstructionCheckActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners; iv_back, btn_pass
   * and btn_unpass have no field in the activity and are held only here.
   */
  private View llCheckProcessView;

  private View ivBackView;

  private View btnPassView;

  private View btnUnpassView;

  @UiThread
  public VerifyConstructionCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the source layout or the view is
    // not of the given type, so the layout must contain every bound id.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
    target.tvQualifiedNum = Utils.findRequiredViewAsType(source, R.id.tv_qualified_num, "field 'tvQualifiedNum'", TextView.class);
    target.tvUnQualifiedNum = Utils.findRequiredViewAsType(source, R.id.tv_unqualified_num, "field 'tvUnQualifiedNum'", TextView.class);
    target.tvUnchecked = Utils.findRequiredViewAsType(source, R.id.tv_unchecked, "field 'tvUnchecked'", TextView.class);
    target.tvCheckProcessNum = Utils.findRequiredViewAsType(source, R.id.tv_check_process_num, "field 'tvCheckProcessNum'", TextView.class);
    target.tvVerifyState = Utils.findRequiredViewAsType(source, R.id.tv_verify_state, "field 'tvVerifyState'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_verifyed_num, "field 'tvOk'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_verify_total, "field 'tvSum'", TextView.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerView.class);
    target.verifyXrecycleview = Utils.findRequiredViewAsType(source, R.id.verify_xrecycleview, "field 'verifyXrecycleview'", XRecyclerView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // ll_check_process is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.ll_check_process, "field 'llCheckProcess' and method 'onViewClicked'");
    target.llCheckProcess = Utils.castView(view, R.id.ll_check_process, "field 'llCheckProcess'", LinearLayout.class);
    llCheckProcessView = view;
    // Debouncing drops a click that arrives before the listener re-enables itself, which stops a
    // fast double tap from sending checkAccess twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDoOperate = Utils.findRequiredViewAsType(source, R.id.ll_do_operate, "field 'llDoOperate'", LinearLayout.class);
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    // Found only to attach the click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClicked'");
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unpass, "method 'onViewClicked'");
    btnUnpassView = view;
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
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tvCheckDate = null;
    target.tvCheckPerson = null;
    target.tvQualifiedNum = null;
    target.tvUnQualifiedNum = null;
    target.tvUnchecked = null;
    target.tvCheckProcessNum = null;
    target.tvVerifyState = null;
    target.tvOk = null;
    target.tvSum = null;
    target.xrecycleview = null;
    target.verifyXrecycleview = null;
    target.recycleview = null;
    target.llCheckProcess = null;
    target.llDoOperate = null;
    target.ivJt = null;

    // Removing the listeners drops their reference to target, so the views no longer keep the
    // activity alive.
    llCheckProcessView.setOnClickListener(null);
    llCheckProcessView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnUnpassView.setOnClickListener(null);
    btnUnpassView = null;

    this.target = null;
  }
}
