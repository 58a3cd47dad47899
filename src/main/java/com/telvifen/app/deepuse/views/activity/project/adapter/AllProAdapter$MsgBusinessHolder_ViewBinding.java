/*
 * Wires an AllProAdapter.MsgBusinessHolder to the views of one row. The constructor looks up seven
 * views by id in the given root and stores them in the holder's fields, and unbind later nulls
 * those same fields. Each lookup is optional, so a layout without one of the ids leaves that field
 * null instead of failing. The two calls pair up: the constructor runs first, and unbind may then
 * run once.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class AllProAdapter$MsgBusinessHolder_ViewBinding<T extends AllProAdapter.MsgBusinessHolder> implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public AllProAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvProItemBianhao = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_bianhao, "field 'tvProItemBianhao'", TextView.class);
    target.ivProItemVip = Utils.findOptionalViewAsType(source, R.id.iv_pro_item_vip, "field 'ivProItemVip'", ImageView.class);
    target.tvProItemTitle = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_title, "field 'tvProItemTitle'", TextView.class);
    target.tvProItemName = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_name, "field 'tvProItemName'", TextView.class);
    target.tvProItemXiaoshou = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_xiaoshou, "field 'tvProItemXiaoshou'", TextView.class);
    target.tvProItemSheji = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_sheji, "field 'tvProItemSheji'", TextView.class);
    target.tvProItemType = Utils.findOptionalViewAsType(source, R.id.tv_pro_item_type, "field 'tvProItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails fast instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProItemBianhao = null;
    target.ivProItemVip = null;
    target.tvProItemTitle = null;
    target.tvProItemName = null;
    target.tvProItemXiaoshou = null;
    target.tvProItemSheji = null;
    target.tvProItemType = null;

    this.target = null;
  }
}
