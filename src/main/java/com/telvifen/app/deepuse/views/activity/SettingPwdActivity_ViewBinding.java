/*
 * Connects SettingPwdActivity to its layout. The title, both password fields and the confirm
 * button are looked up in source and stored in the activity, and clicks on confirm and back go to
 * onViewClicked. unbind clears the fields and listeners and may run only once.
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

public class SettingPwdActivity_ViewBinding<T extends SettingPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View butJianCommitView;

  private View ivBackView;

  @UiThread
  public SettingPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'etUserPwd'", EditText.class);
    target.etUserRepwd = Utils.findRequiredViewAsType(source, R.id.et_user_repwd, "field 'etUserRepwd'", EditText.class);
    // The confirm button is found once, cast for the field and reused as the click target.
    view = Utils.findRequiredView(source, R.id.but_jian_commit, "field 'butJianCommit' and method 'onViewClicked'");
    target.butJianCommit = Utils.castView(view, R.id.but_jian_commit, "field 'butJianCommit'", Button.class);
    butJianCommitView = view;
    // Setting a click listener also makes the button clickable, whatever state the layout gave it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Throws on a second call, because the views were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.etUserPwd = null;
    target.etUserRepwd = null;
    target.butJianCommit = null;

    butJianCommitView.setOnClickListener(null);
    butJianCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
