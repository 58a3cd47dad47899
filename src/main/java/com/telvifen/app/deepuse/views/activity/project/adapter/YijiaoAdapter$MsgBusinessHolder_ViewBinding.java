/*
 * Binds the seven widgets of one project row into a YijiaoAdapter.MsgBusinessHolder and clears
 * them again. The constructor looks up each id under the row's root view and casts it to the
 * field's type. ButterKnife throws if an id is missing or has the wrong widget type, and the
 * quoted field name appears in that error. The unbind method nulls each field, then drops the
 * holder reference.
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

public class YijiaoAdapter$MsgBusinessHolder_ViewBinding<T extends YijiaoAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YijiaoAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvProItemBianhao = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_bianhao, "field 'tvProItemBianhao'", TextView.class);
    target.ivProItemVip = Utils.findRequiredViewAsType(source, R.id.iv_pro_item_vip, "field 'ivProItemVip'", ImageView.class);
    target.tvProItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_title, "field 'tvProItemTitle'", TextView.class);
    target.tvProItemName = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_name, "field 'tvProItemName'", TextView.class);
    target.tvProItemXiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_xiaoshou, "field 'tvProItemXiaoshou'", TextView.class);
    target.tvProItemSheji = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_sheji, "field 'tvProItemSheji'", TextView.class);
    target.tvProItemType = Utils.findRequiredViewAsType(source, R.id.tv_pro_item_type, "field 'tvProItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call already set target to null at the
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProItemBianhao = null;
    target.ivProItemVip = null;
    target.tvProItemTitle = null;
    target.tvProItemName = null;
    target.tvProItemXiaoshou = null;
    target.tvProItemSheji = null;
    target.tvProItemType = null;

    // Cleared last so a repeated unbind is caught by the check above rather than touching fields
    // again.
    this.target = null;
  }
}
