/*
 * Looks up the eight views that a YijieAdapter.MsgBusinessHolder needs in its row and stores them
 * on the holder, then clears them again later. Each lookup is by id and expected type. unbind
 * nulls every field, then forgets the holder, so it works once per binding and refuses a repeat
 * call.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class YijieAdapter$MsgBusinessHolder_ViewBinding<T extends YijieAdapter.MsgBusinessHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value here means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public YijieAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if source has no view with this
    // id or the view is not the stated widget type.
    target.tvDisItemBianhao = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_bianhao, "field 'tvDisItemBianhao'", TextView.class);
    target.ivDisItemVip = Utils.findRequiredViewAsType(source, R.id.iv_dis_item_vip, "field 'ivDisItemVip'", ImageView.class);
    target.tvDisItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_title, "field 'tvDisItemTitle'", TextView.class);
    target.tvDisItemName = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_name, "field 'tvDisItemName'", TextView.class);
    target.tvDisItemXiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_xiaoshou, "field 'tvDisItemXiaoshou'", TextView.class);
    target.tvDisItemSheji = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_sheji, "field 'tvDisItemSheji'", TextView.class);
    target.tvDisItemType = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_type, "field 'tvDisItemType'", TextView.class);
    target.tvDisItemLeixing = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_leixing, "field 'tvDisItemLeixing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeating unbind throws here rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once nulled, the holder keeps no references to the row's views.
    target.tvDisItemBianhao = null;
    target.ivDisItemVip = null;
    target.tvDisItemTitle = null;
    target.tvDisItemName = null;
    target.tvDisItemXiaoshou = null;
    target.tvDisItemSheji = null;
    target.tvDisItemType = null;
    target.tvDisItemLeixing = null;

    this.target = null;
  }
}
