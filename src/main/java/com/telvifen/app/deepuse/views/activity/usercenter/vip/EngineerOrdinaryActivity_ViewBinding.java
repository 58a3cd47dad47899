/*
 * Binds eleven view fields of EngineerOrdinaryActivity and connects the back and buy views to
 * onViewClicked. The tapped view is passed along, so the activity's switch on its id picks the
 * action. Both click views are kept in fields only so that unbind can detach their listeners.
 * unbind nulls everything and throws if it is called a second time.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

public class EngineerOrdinaryActivity_ViewBinding<T extends EngineerOrdinaryActivity> implements Unbinder {
  protected T target;

  /**
   * This field is the back view, and the next one is the buy view; unbind needs both after the
   * activity's fields are gone.
   */
  private View view2131296718;

  private View view2131297497;

  @UiThread
  public EngineerOrdinaryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this lookup throw, and the exception names
    // the field in the given description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivFuIcon = Utils.findRequiredViewAsType(source, R.id.iv_fu_icon, "field 'ivFuIcon'", RoundImageView.class);
    target.tvEngVipId = Utils.findRequiredViewAsType(source, R.id.tv_eng_vip_id, "field 'tvEngVipId'", TextView.class);
    target.tvEngVipTime = Utils.findRequiredViewAsType(source, R.id.tv_eng_vip_time, "field 'tvEngVipTime'", TextView.class);
    target.tvEngVipZhaun = Utils.findRequiredViewAsType(source, R.id.tv_eng_vip_zhaun, "field 'tvEngVipZhaun'", TextView.class);
    target.llEngVip = Utils.findRequiredViewAsType(source, R.id.ll_eng_vip, "field 'llEngVip'", LinearLayout.class);
    target.tvEngId = Utils.findRequiredViewAsType(source, R.id.tv_eng_id, "field 'tvEngId'", TextView.class);
    target.tvEngZhuan = Utils.findRequiredViewAsType(source, R.id.tv_eng_zhuan, "field 'tvEngZhuan'", TextView.class);
    target.tvEngMoney = Utils.findRequiredViewAsType(source, R.id.tv_eng_money, "field 'tvEngMoney'", TextView.class);
    target.tvEngName = Utils.findRequiredViewAsType(source, R.id.tv_eng_name, "field 'tvEngName'", TextView.class);
    target.llEngNovip = Utils.findRequiredViewAsType(source, R.id.ll_eng_novip, "field 'llEngNovip'", LinearLayout.class);
    // Both ids route to the same method, and the tapped view p0 is passed through so the activity
    // can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    // The debouncing listener ignores repeat taps in quick succession, so a fast double tap on buy
    // runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eng_goumai, "method 'onViewClicked'");
    view2131297497 = view;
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
    // This check stops a second unbind from dereferencing the click views, which are already null
    // at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivFuIcon = null;
    target.tvEngVipId = null;
    target.tvEngVipTime = null;
    target.tvEngVipZhaun = null;
    target.llEngVip = null;
    target.tvEngId = null;
    target.tvEngZhuan = null;
    target.tvEngMoney = null;
    target.tvEngName = null;
    target.llEngNovip = null;

    // The listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;

    this.target = null;
  }
}
