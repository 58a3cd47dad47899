/*
 * Binds seven view fields of UserVipActivity and wires the back view to the no-argument
 * onViewClicked, which closes the screen. The constructor performs the binding. unbind clears the
 * fields and the listener, and it throws if it is called after the bindings have already been
 * cleared.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

public class UserVipActivity_ViewBinding<T extends UserVipActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view only so that unbind can detach its listener.
   */
  private View view2131296718;

  @UiThread
  public UserVipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUsIcon = Utils.findRequiredViewAsType(source, R.id.iv_us_icon, "field 'ivUsIcon'", RoundImageView.class);
    target.tvUsVipId = Utils.findRequiredViewAsType(source, R.id.tv_us_vip_id, "field 'tvUsVipId'", TextView.class);
    target.tvUsVipTime = Utils.findRequiredViewAsType(source, R.id.tv_us_vip_time, "field 'tvUsVipTime'", TextView.class);
    target.tvUsVipZhaun = Utils.findRequiredViewAsType(source, R.id.tv_us_vip_zhaun, "field 'tvUsVipZhaun'", TextView.class);
    target.ivUsVip = Utils.findRequiredViewAsType(source, R.id.iv_us_vip, "field 'ivUsVip'", ImageView.class);
    target.ivUsGaoji = Utils.findRequiredViewAsType(source, R.id.iv_us_gaoji, "field 'ivUsGaoji'", ImageView.class);
    // The activity's onViewClicked takes no argument, so doClick drops the tapped view p0.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows that unbind already ran, and a second call fails here before it reaches
    // the nulled back view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivUsIcon = null;
    target.tvUsVipId = null;
    target.tvUsVipTime = null;
    target.tvUsVipZhaun = null;
    target.ivUsVip = null;
    target.ivUsGaoji = null;

    // The listener is removed first so the back view no longer holds a callback into the activity.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
