/*
 * Butter Knife binding for AllAdapter.MsgBusinessHolder. The constructor looks up eight views in
 * the row and assigns them to the holder's fields, and unbind sets those fields back to null. The
 * holder is kept in target between the two calls, so unbind can succeed only once after
 * construction.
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

public class AllAdapter$MsgBusinessHolder_ViewBinding<T extends AllAdapter.MsgBusinessHolder> implements Unbinder {
    /**
     * Holder being bound. It becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    protected T target;

    @UiThread
    public AllAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class. The quoted field name appears in that error message.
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

        // Clearing the holder's references lets the row's views be released independently of the
        // holder.
        target.tvDisItemBianhao = null;
        target.ivDisItemVip = null;
        target.tvDisItemTitle = null;
        target.tvDisItemName = null;
        target.tvDisItemXiaoshou = null;
        target.tvDisItemSheji = null;
        target.tvDisItemType = null;
        target.tvDisItemLeixing = null;

        // Dropping target makes any later unbind call hit the IllegalStateException above.
        this.target = null;
    }
}
