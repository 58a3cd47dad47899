/*
 * Connects the eight view fields of a JiedanAdapter.MsgBusinessHolder to views inside its row and
 * later releases them. The constructor looks up each id under the source view and stores the
 * result in the holder. unbind nulls those fields and drops the holder. Calls must come in that
 * order, and unbind may run only once.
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

public class JiedanAdapter$MsgBusinessHolder_ViewBinding<T extends JiedanAdapter.MsgBusinessHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a repeat call is detected.
   */
  protected T target;

  @UiThread
  public JiedanAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so the row
    // layout must hold all eight ids with these classes.
    target.tvDisItemBianhao = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_bianhao, "field 'tvDisItemBianhao'", TextView.class);
    target.ivDisItemVip = Utils.findRequiredViewAsType(source, R.id.iv_dis_item_vip, "field 'ivDisItemVip'", ImageView.class);
    target.tvDisItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_title, "field 'tvDisItemTitle'", TextView.class);
    target.tvDisItemName = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_name, "field 'tvDisItemName'", TextView.class);
    target.tvDisItemXiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_xiaoshou, "field 'tvDisItemXiaoshou'", TextView.class);
    target.tvDisItemSheji = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_sheji, "field 'tvDisItemSheji'", TextView.class);
    target.tvDisItemType = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_type, "field 'tvDisItemType'", TextView.class);
    target.tvDisItemLeixing = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_leixing, "field 'tvDisItemLeixing'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDisItemBianhao = null;
    target.ivDisItemVip = null;
    target.tvDisItemTitle = null;
    target.tvDisItemName = null;
    target.tvDisItemXiaoshou = null;
    target.tvDisItemSheji = null;
    target.tvDisItemType = null;
    target.tvDisItemLeixing = null;

    // Dropping the reference lets the holder be collected and marks this binding as used up.
    this.target = null;
  }
}
