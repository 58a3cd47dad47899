/*
 * Connects UntyingPhoneActivity to its layout. The constructor fills six view fields by id and
 * sends clicks on the code button, the back button and the confirm button to onViewClicked through
 * debounced listeners. The code button is both a field and a click target, so it is looked up
 * once, cast for the field, and given the listener. Each clickable view is kept so that unbind can
 * detach its listener before clearing the fields and the target. A second call to unbind throws
 * IllegalStateException.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class UntyingPhoneActivity_ViewBinding<T extends UntyingPhoneActivity> implements Unbinder {
  protected T target;

  private View view2131297775;

  private View view2131296718;

  private View view2131296337;

  @UiThread
  public UntyingPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUnPhone = Utils.findRequiredViewAsType(source, R.id.tv_un_phone, "field 'tvUnPhone'", TextView.class);
    target.etUnNewPhone = Utils.findRequiredViewAsType(source, R.id.et_un_new_phone, "field 'etUnNewPhone'", EditText.class);
    target.etUnCode = Utils.findRequiredViewAsType(source, R.id.et_un_code, "field 'etUnCode'", EditText.class);
    target.etUnNewPwd = Utils.findRequiredViewAsType(source, R.id.et_un_new_pwd, "field 'etUnNewPwd'", EditText.class);
    // The description names both uses, so a failed lookup reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.tv_un_code_num, "field 'tvUnCodeNum' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the field name if it is
    // not.
    target.tvUnCodeNum = Utils.castView(view, R.id.tv_un_code_num, "field 'tvUnCodeNum'", TextView.class);
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_determine, "method 'onViewClicked'");
    view2131296337 = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvUnPhone = null;
    target.etUnNewPhone = null;
    target.etUnCode = null;
    target.etUnNewPwd = null;
    target.tvUnCodeNum = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;

    this.target = null;
  }
}
