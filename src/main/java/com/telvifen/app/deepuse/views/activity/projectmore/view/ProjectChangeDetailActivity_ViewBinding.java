/*
 * Binds the change-detail screen's views to the target activity's fields by resource id. It also
 * routes clicks on the pass, reject and back views to the activity's single onViewClicked handler.
 * The constructor looks up every view from source, so it must run after a layout holding these ids
 * is in place. unbind reverses the work by nulling the fields and detaching the listeners, and it
 * may run only once.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;

public class ProjectChangeDetailActivity_ViewBinding<T extends ProjectChangeDetailActivity> implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View btnPassView;

  private View btnUnPassView;

  private View ivBackView;

  @UiThread
  public ProjectChangeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another type. A layout change therefore fails at bind time rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvXmbh = Utils.findRequiredViewAsType(source, R.id.tv_xmbh, "field 'tvXmbh'", TextView.class);
    target.tvBgbh = Utils.findRequiredViewAsType(source, R.id.tv_bgbh, "field 'tvBgbh'", TextView.class);
    target.tvCreatePerson = Utils.findRequiredViewAsType(source, R.id.tv_create_person, "field 'tvCreatePerson'", TextView.class);
    target.tvNode = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'tvNode'", TextView.class);
    target.tvChangeOrder = Utils.findRequiredViewAsType(source, R.id.tv_change_order, "field 'tvChangeOrder'", TextView.class);
    target.tvChangeContent = Utils.findRequiredViewAsType(source, R.id.tv_change_content, "field 'tvChangeContent'", TextView.class);
    target.tvModifyType = Utils.findRequiredViewAsType(source, R.id.tv_modify_type, "field 'tvModifyType'", TextView.class);
    target.tvModifyMoney = Utils.findRequiredViewAsType(source, R.id.tv_modify_money, "field 'tvModifyMoney'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.verifyXrecycleview = Utils.findRequiredViewAsType(source, R.id.verify_xrecycleview, "field 'verifyXrecycleview'", XRecyclerView.class);
    target.llDoOperate = Utils.findRequiredViewAsType(source, R.id.ll_do_operate, "field 'llDoOperate'", LinearLayout.class);
    // The pass button is looked up once as a plain View for the listener, then cast for the typed
    // field, so one lookup serves both bindings.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", Button.class);
    btnPassView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled.
    // It passes the clicked view on, so the activity tells pass, reject and back apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unpass, "field 'btnUnPass' and method 'onViewClicked'");
    target.btnUnPass = Utils.castView(view, R.id.btn_unpass, "field 'btnUnPass'", Button.class);
    btnUnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound for its click only, so no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // target is null only after an earlier unbind, because the last step clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvProject = null;
    target.tvXmbh = null;
    target.tvBgbh = null;
    target.tvCreatePerson = null;
    target.tvNode = null;
    target.tvChangeOrder = null;
    target.tvChangeContent = null;
    target.tvModifyType = null;
    target.tvModifyMoney = null;
    target.recycleview = null;
    target.verifyXrecycleview = null;
    target.llDoOperate = null;
    target.btnPass = null;
    target.btnUnPass = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnUnPassView.setOnClickListener(null);
    btnUnPassView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
