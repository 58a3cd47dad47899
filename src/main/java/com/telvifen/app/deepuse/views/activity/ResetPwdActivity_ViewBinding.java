/*
 * Connects ResetPwdActivity to its layout. The constructor looks up each view by id inside source,
 * stores the four EditTexts and the countdown view in the activity's fields, and routes clicks
 * from the countdown, confirm and back views to the activity's onClick. unbind undoes both steps,
 * so it must run once, after the constructor.
 */
package com.telvifen.app.deepuse.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CountdownView;

public class ResetPwdActivity_ViewBinding<T extends ResetPwdActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View cvRegisterCountdownView;

  private View btnUserSureView;

  private View ivRegisterBackView;

  @UiThread
  public ResetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted text names the field in the message.
    target.et_user_account = Utils.findRequiredViewAsType(source, R.id.et_user_account, "field 'et_user_account'", EditText.class);
    target.et_user_smscode = Utils.findRequiredViewAsType(source, R.id.et_user_smscode, "field 'et_user_smscode'", EditText.class);
    target.et_user_pwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'et_user_pwd'", EditText.class);
    target.et_user_repwd = Utils.findRequiredViewAsType(source, R.id.et_user_repwd, "field 'et_user_repwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cv_register_countdown' and method 'onClick'");
    // The countdown view is both a field and a click target, so it is found once and then cast
    // rather than looked up twice.
    target.cv_register_countdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cv_register_countdown'", CountdownView.class);
    cvRegisterCountdownView = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_sure, "method 'onClick'");
    btnUserSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register_back, "method 'onClick'");
    ivRegisterBackView = view;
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
    // A second call throws here instead of failing on the views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_user_account = null;
    target.et_user_smscode = null;
    target.et_user_pwd = null;
    target.et_user_repwd = null;
    target.cv_register_countdown = null;

    cvRegisterCountdownView.setOnClickListener(null);
    cvRegisterCountdownView = null;
    btnUserSureView.setOnClickListener(null);
    btnUserSureView = null;
    ivRegisterBackView.setOnClickListener(null);
    ivRegisterBackView = null;

    this.target = null;
  }
}
