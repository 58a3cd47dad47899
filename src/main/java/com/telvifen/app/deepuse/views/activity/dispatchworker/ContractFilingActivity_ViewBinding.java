/*
 * Binds ContractFilingActivity's view fields to views looked up by id in a source view, and sends
 * clicks on seven of those views to the target's onViewClicked. The constructor fills the target's
 * fields and attaches a debouncing click listener to each clickable view. It keeps each of those
 * views in a private field so unbind can detach the listener later. unbind reverses both steps and
 * then drops the target, so a binding can be cleared once; a second call throws
 * IllegalStateException. The constructor is marked to run on the UI thread.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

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

public class ContractFilingActivity_ViewBinding<T extends ContractFilingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind recognises that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the views bound by
   * iv_back, ll_con_dingwei and but_con_commit have no matching field on the target.
   */
  private View etConChoiseQuyuView;

  private View etConLevelView;

  private View etConGuwenView;

  private View etConShejiView;

  private View ivBackView;

  private View llConDingweiView;

  private View butConCommitView;

  @UiThread
  public ContractFilingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, so each view's lookup, cast, storage and listener
    // must stay together before the next lookup overwrites it.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etConProjectName = Utils.findRequiredViewAsType(source, R.id.et_con_project_name, "field 'etConProjectName'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // to EditText, so the stored field and the clicked view are the same instance. The description
    // string names both the field and the method for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.et_con_choise_quyu, "field 'etConChoiseQuyu' and method 'onViewClicked'");
    target.etConChoiseQuyu = Utils.castView(view, R.id.et_con_choise_quyu, "field 'etConChoiseQuyu'", EditText.class);
    etConChoiseQuyuView = view;
    // The debouncing listener drops further clicks that arrive before the previous click has been
    // handled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, which must tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.etConAddress = Utils.findRequiredViewAsType(source, R.id.et_con_address, "field 'etConAddress'", EditText.class);
    target.etConKehuName = Utils.findRequiredViewAsType(source, R.id.et_con_kehu_name, "field 'etConKehuName'", EditText.class);
    target.etConKehuPhone = Utils.findRequiredViewAsType(source, R.id.et_con_kehu_phone, "field 'etConKehuPhone'", EditText.class);
    target.etConGuanName = Utils.findRequiredViewAsType(source, R.id.et_con_guan_name, "field 'etConGuanName'", EditText.class);
    target.etConGuanPhone = Utils.findRequiredViewAsType(source, R.id.et_con_guan_phone, "field 'etConGuanPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_con_level, "field 'etConLevel' and method 'onViewClicked'");
    target.etConLevel = Utils.castView(view, R.id.et_con_level, "field 'etConLevel'", EditText.class);
    etConLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConMoney = Utils.findRequiredViewAsType(source, R.id.et_con_money, "field 'etConMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_con_guwen, "field 'etConGuwen' and method 'onViewClicked'");
    target.etConGuwen = Utils.castView(view, R.id.et_con_guwen, "field 'etConGuwen'", EditText.class);
    etConGuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_con_sheji, "field 'etConSheji' and method 'onViewClicked'");
    target.etConSheji = Utils.castView(view, R.id.et_con_sheji, "field 'etConSheji'", EditText.class);
    etConShejiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conRecycleview = Utils.findRequiredViewAsType(source, R.id.con_recycleview, "field 'conRecycleview'", RecyclerView.class);
    // Only a click target: the view is not cast and no target field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_con_dingwei, "method 'onViewClicked'");
    llConDingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_con_commit, "method 'onViewClicked'");
    butConCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this method must call it so these bindings are cleared too.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields leaves the activity without references to views that are no longer
    // bound.
    target.tvTitle = null;
    target.etConProjectName = null;
    target.etConChoiseQuyu = null;
    target.etConAddress = null;
    target.etConKehuName = null;
    target.etConKehuPhone = null;
    target.etConGuanName = null;
    target.etConGuanPhone = null;
    target.etConLevel = null;
    target.etConMoney = null;
    target.etConGuwen = null;
    target.etConSheji = null;
    target.conRecycleview = null;

    // Each listener holds the target, so it is removed from its view before the view reference
    // itself is dropped.
    etConChoiseQuyuView.setOnClickListener(null);
    etConChoiseQuyuView = null;
    etConLevelView.setOnClickListener(null);
    etConLevelView = null;
    etConGuwenView.setOnClickListener(null);
    etConGuwenView = null;
    etConShejiView.setOnClickListener(null);
    etConShejiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llConDingweiView.setOnClickListener(null);
    llConDingweiView = null;
    butConCommitView.setOnClickListener(null);
    butConCommitView = null;

    this.target = null;
  }
}
