/*
 * Connects MyCodeActivity's annotated fields to views in the inflated layout and sends clicks on
 * iv_back and but_code to onViewClicked. The constructor looks up each view by id and keeps the
 * two clickable views so that unbind can detach their listeners. unbind clears the activity's view
 * fields and listeners, and it can run only once.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

public class MyCodeActivity_ViewBinding<T extends MyCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Back button, kept only so unbind can remove its listener.
   */
  private View view2131296718;

  /**
   * but_code button, kept only so unbind can remove its listener.
   */
  private View view2131296368;

  @UiThread
  public MyCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the quoted field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_code_main = Utils.findRequiredViewAsType(source, R.id.ll_code_main, "field 'll_code_main'", LinearLayout.class);
    target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", RoundImageView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.tvCodeType = Utils.findRequiredViewAsType(source, R.id.tv_code_type, "field 'tvCodeType'", TextView.class);
    target.tvCodeGongsi = Utils.findRequiredViewAsType(source, R.id.tv_code_gongsi, "field 'tvCodeGongsi'", TextView.class);
    target.tvCodeContent = Utils.findRequiredViewAsType(source, R.id.tv_code_content, "field 'tvCodeContent'", TextView.class);
    target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
    target.ivCodeSuccess = Utils.findRequiredViewAsType(source, R.id.iv_code_success, "field 'ivCodeSuccess'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onViewClicked can switch on its id to tell the back
        // button from but_code.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_code, "method 'onViewClicked'");
    view2131296368 = view;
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
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the activity's view fields are null, so the activity must not touch them.
    target.tvTitle = null;
    target.ll_code_main = null;
    target.ivCodeIcon = null;
    target.tvCodeName = null;
    target.tvCodeType = null;
    target.tvCodeGongsi = null;
    target.tvCodeContent = null;
    target.tvCodeFail = null;
    target.ivCodeSuccess = null;
    target.ivCode = null;

    // Each listener is detached before the reference is dropped, so the view no longer holds a
    // listener pointing at target.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;

    this.target = null;
  }
}
