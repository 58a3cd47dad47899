/*
 * Connects CreateProjectChangeActivity to its layout. The constructor finds each required view in
 * source and assigns it to the matching field, then routes clicks on the five clickable views to
 * onViewClicked through debouncing listeners. unbind must run once, after the constructor: it
 * clears those fields, detaches each listener and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * The type parameter lets a subclass of the activity use these bindings; target is held until
 * unbind.
 */
public class CreateProjectChangeActivity_ViewBinding<T extends CreateProjectChangeActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener later.
   */
  private View view2131296718;

  private View view2131296992;

  private View view2131296983;

  private View view2131297064;

  private View view2131296334;

  @UiThread
  public CreateProjectChangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvXmbh = Utils.findRequiredViewAsType(source, R.id.tv_xmbh, "field 'tvXmbh'", TextView.class);
    target.tvNode = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'tvNode'", TextView.class);
    target.etChangeOrder = Utils.findRequiredViewAsType(source, R.id.et_change_order, "field 'etChangeOrder'", EditText.class);
    target.etChangeContent = Utils.findRequiredViewAsType(source, R.id.et_change_content, "field 'etChangeContent'", EditText.class);
    target.tvCreNumber = Utils.findRequiredViewAsType(source, R.id.tv_cre_number, "field 'tvCreNumber'", TextView.class);
    target.tvModifyType = Utils.findRequiredViewAsType(source, R.id.tv_modify_type, "field 'tvModifyType'", TextView.class);
    target.etModifyMoney = Utils.findRequiredViewAsType(source, R.id.et_modify_money, "field 'etModifyMoney'", EditText.class);
    target.tvShry = Utils.findRequiredViewAsType(source, R.id.tv_shry, "field 'tvShry'", TextView.class);
    target.conRecycleview = Utils.findRequiredViewAsType(source, R.id.con_recycleview, "field 'conRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    // The debouncing listener drops a click that follows right after another click on a bound
    // view, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_node, "method 'onViewClicked'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_type, "method 'onViewClicked'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shry, "method 'onViewClicked'");
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131296334 = view;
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
    // Guards against a second unbind, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the view fields lets the views be collected even if the activity object lives on.
    target.tvTitle = null;
    target.tvProject = null;
    target.tvXmbh = null;
    target.tvNode = null;
    target.etChangeOrder = null;
    target.etChangeContent = null;
    target.tvCreNumber = null;
    target.tvModifyType = null;
    target.etModifyMoney = null;
    target.tvShry = null;
    target.conRecycleview = null;

    // Detaches each listener before dropping the view, so no later click can reach the unbound
    // target.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    // Marks the bindings as cleared; the check at the top relies on this.
    this.target = null;
  }
}
