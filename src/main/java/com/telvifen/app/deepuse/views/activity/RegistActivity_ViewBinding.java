/*
 * Connects a RegistActivity to its layout. The five text fields are looked up and stored, the
 * submit button and countdown view are stored and also made click sources, and four more views are
 * click sources only. Every click listener forwards to target.onClick, which switches on the view
 * id. Each clickable view is kept in a field here so unbind can remove its listener. unbind may
 * run once: it nulls the activity's fields, detaches all six listeners and then drops target.
 */
package com.telvifen.app.deepuse.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CountdownView;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  /**
   * The six fields in this group hold the clickable views solely for unbind. They are assigned in
   * a different order than declared, so match them by the assignments in the constructor.
   */
  private View view2131296461;

  private View view2131297784;

  private View view2131296359;

  private View view2131297658;

  private View view2131297337;

  private View view2131296807;

  @UiThread
  public RegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_user_account = Utils.findRequiredViewAsType(source, R.id.et_user_account, "field 'et_user_account'", EditText.class);
    target.et_user_smscode = Utils.findRequiredViewAsType(source, R.id.et_user_smscode, "field 'et_user_smscode'", EditText.class);
    target.et_user_pwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'et_user_pwd'", EditText.class);
    target.et_user_repwd = Utils.findRequiredViewAsType(source, R.id.et_user_repwd, "field 'et_user_repwd'", EditText.class);
    target.et_user_pid = Utils.findRequiredViewAsType(source, R.id.et_user_pid, "field 'et_user_pid'", EditText.class);
    // The submit button gets its listener here whatever its clickable state. RegistActivity
    // toggles that state separately, and any click that still arrives is validated again in
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_user_sure, "field 'btn_user_sure' and method 'onClick'");
    target.btn_user_sure = Utils.castView(view, R.id.btn_user_sure, "field 'btn_user_sure'", Button.class);
    view2131296359 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap sends one request
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cv_register_countdown' and method 'onClick'");
    target.cv_register_countdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cv_register_countdown'", CountdownView.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for the method get no field on the activity. The lookup still throws if the
    // id is missing, and its description then names the method.
    view = Utils.findRequiredView(source, R.id.tv_user_changelogin, "method 'onClick'");
    view2131297784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register_back, "method 'onClick'");
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    view2131297658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_user_account = null;
    target.et_user_smscode = null;
    target.et_user_pwd = null;
    target.et_user_repwd = null;
    target.et_user_pid = null;
    target.btn_user_sure = null;
    target.cv_register_countdown = null;

    // Each anonymous listener holds the activity through target, so every listener is detached
    // before the references are dropped.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131297784.setOnClickListener(null);
    view2131297784 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297658.setOnClickListener(null);
    view2131297658 = null;

    this.target = null;
  }
}
