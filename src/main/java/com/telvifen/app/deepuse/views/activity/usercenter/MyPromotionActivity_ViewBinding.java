/*
 * Wires MyPromotionActivity's views by resource id: it assigns three fields and makes three views
 * forward their clicks to onViewClicked. unbind undoes this by nulling the fields, removing the
 * listeners and dropping the target, so it can be called only once, and a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * Binds the views and click handlers of MyPromotionActivity by resource id.
 */
public class MyPromotionActivity_ViewBinding<T extends MyPromotionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener.
   */
  private View viewBack;

  private View viewCopy;

  private View viewInvitation;

  @UiThread
  public MyPromotionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_my_pro = Utils.findRequiredViewAsType(source, R.id.iv_my_pro, "field 'iv_my_pro'", ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pro_copy, "method 'onViewClicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_pro_invitation, "method 'onViewClicked'");
    viewInvitation = view;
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
    // Stops a second unbind from dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.iv_my_pro = null;
    target.tvProName = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewInvitation.setOnClickListener(null);
    viewInvitation = null;

    this.target = null;
  }
}
