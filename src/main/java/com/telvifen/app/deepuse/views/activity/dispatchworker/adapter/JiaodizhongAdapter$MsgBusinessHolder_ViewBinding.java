/*
 * Looks up the eight views of a JiaodizhongAdapter row by id and stores them in the holder's
 * fields, then clears them on unbind. Construction and unbind are paired: unbind nulls each field
 * the constructor set, then the target, so the binding cannot be unbound again.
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

public class JiaodizhongAdapter$MsgBusinessHolder_ViewBinding<T extends JiaodizhongAdapter.MsgBusinessHolder> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here means the bindings were already
     * cleared.
     */
    protected T target;

    @UiThread
    public JiaodizhongAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view of another class, raises an error that quotes the given field
        // description instead of storing null.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
