/*
 * Binds BindingPhoneActivity's views and clicks with Butter Knife. The constructor finds each
 * required view in the source layout, assigns it to the activity's fields, and routes clicks on
 * the countdown, commit and back views to onViewClicked. The three clickable views are also kept
 * in fields, so unbind can detach their listeners and clear every reference; after that the
 * binding cannot be used again.
 */
package com.telvifen.app.deepuse.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CountdownView;

public class BindingPhoneActivity_ViewBinding<T extends BindingPhoneActivity> implements Unbinder {
  /**
   * The activity being bound; null once unbind has run.
   */
  protected T target;

  /**
   * Back view, kept only so that unbind can remove its listener.
   */
  private View view2131296718;

  private View view2131296461;

  private View view2131296380;

  @UiThread
  public BindingPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and this description names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onViewClicked'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    view2131296461 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_jian_commit, "field 'butJianCommit' and method 'onViewClicked'");
    target.butJianCommit = Utils.castView(view, R.id.but_jian_commit, "field 'butJianCommit'", Button.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserAccount = Utils.findRequiredViewAsType(source, R.id.et_user_account, "field 'etUserAccount'", EditText.class);
    target.etUserSmscode = Utils.findRequiredViewAsType(source, R.id.et_user_smscode, "field 'etUserSmscode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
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
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.cvRegisterCountdown = null;
    target.butJianCommit = null;
    target.etUserAccount = null;
    target.etUserSmscode = null;

    // Listeners are removed so that these views no longer reference the activity.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
