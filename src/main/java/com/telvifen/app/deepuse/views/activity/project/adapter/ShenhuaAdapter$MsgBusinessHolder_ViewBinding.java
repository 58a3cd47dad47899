/*
 * Connects the seven view fields of a MsgBusinessHolder to the child views of its row layout, and
 * later clears them. The constructor looks up each id in the given source view and casts it to the
 * declared type, so a missing id or a wrong widget type fails at bind time with a message naming
 * the field. unbind nulls the same seven fields and then drops the target.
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

public class ShenhuaAdapter$MsgBusinessHolder_ViewBinding<T extends ShenhuaAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShenhuaAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvProItemBianhao = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_bianhao, "field 'tvProItemBianhao'", TextView.class);
    target.ivProItemVip = Utils.findRequiredViewAsType(source, R.id.iv_pro_item_vip, "field 'ivProItemVip'", ImageView.class);
    target.tvProItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_title, "field 'tvProItemTitle'", TextView.class);
    target.tvProItemName = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_name, "field 'tvProItemName'", TextView.class);
    target.tvProItemXiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_xiaoshou, "field 'tvProItemXiaoshou'", TextView.class);
    target.tvProItemSheji = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_sheji, "field 'tvProItemSheji'", TextView.class);
    target.tvProItemType = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_type, "field 'tvProItemType'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProItemBianhao = null;
    target.ivProItemVip = null;
    target.tvProItemTitle = null;
    target.tvProItemName = null;
    target.tvProItemXiaoshou = null;
    target.tvProItemSheji = null;
    target.tvProItemType = null;

    // Clearing target as the last step is what lets the check above catch a repeated call.
    this.target = null;
  }
}
