/*
 * Wires a CouponCanUseAdapter.MsgBusinessHolder to its row. The constructor looks up eight views
 * in source by ID, including the ivCouItemZhuan ImageView, the tvCouItemMoneyIcon TextView and the
 * LinearLayout whose visibility or background the adapter switches per coupon type. unbind clears
 * every one of them and then the holder reference, and it can be called only once per instance.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class CouponCanUseAdapter$MsgBusinessHolder_ViewBinding<T extends CouponCanUseAdapter.MsgBusinessHolder> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind treats null as already cleared.
   */
  protected T target;

  @UiThread
  public CouponCanUseAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup here is optional, so an ID missing from the layout leaves its field null
    // instead of failing the bind.
    target.tvCouItemMoneyIcon = Utils.findOptionalViewAsType(source, R.id.tv_cou_item_money_icon, "field 'tvCouItemMoneyIcon'", TextView.class);
    target.ivCouItemZhuan = Utils.findOptionalViewAsType(source, R.id.iv_cou_item_zhuan, "field 'ivCouItemZhuan'", ImageView.class);
    target.tvCouItemMoney = Utils.findOptionalViewAsType(source, R.id.tv_cou_item_money, "field 'tvCouItemMoney'", TextView.class);
    target.llCouItem = Utils.findOptionalViewAsType(source, R.id.ll_cou_item, "field 'llCouItem'", LinearLayout.class);
    target.tvCouItemTitle = Utils.findOptionalViewAsType(source, R.id.tv_cou_item_title, "field 'tvCouItemTitle'", TextView.class);
    target.tvCouItemContent = Utils.findOptionalViewAsType(source, R.id.tv_cou_item_content, "field 'tvCouItemContent'", TextView.class);
    target.tvCouItemTime = Utils.findOptionalViewAsType(source, R.id.tv_cou_item_time, "field 'tvCouItemTime'", TextView.class);
    target.tvCouItemClick = Utils.findOptionalViewAsType(source, R.id.tv_cou_item_click, "field 'tvCouItemClick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Thrown on a repeat call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCouItemMoneyIcon = null;
    target.ivCouItemZhuan = null;
    target.tvCouItemMoney = null;
    target.llCouItem = null;
    target.tvCouItemTitle = null;
    target.tvCouItemContent = null;
    target.tvCouItemTime = null;
    target.tvCouItemClick = null;

    this.target = null;
  }
}
