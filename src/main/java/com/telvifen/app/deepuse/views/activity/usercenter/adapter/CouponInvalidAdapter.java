/*
 * Fills coupon rows from the MyCouponModel list kept by the RecyclerAdapter base class in its data
 * field. onCreateViewHolder inflates adapter_coupon_invalid, and the holder fills its nullable
 * TextView fields through KnifeKit. onBindViewHolder then writes the amount, the rule name and a
 * validity range into those fields for the row's position.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;

import javax.annotation.Nullable;

/**
 * 优惠券-已失效
 */

public class CouponInvalidAdapter extends RecyclerAdapter<MyCouponModel, CouponInvalidAdapter.MsgBusinessHolder> {


    public CouponInvalidAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
            inflate(R.layout.adapter_coupon_invalid, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, int position) {
        MyCouponModel bean = data.get(position);
        int type = bean.getType();
        // Only types 1 and 2 set the amount text, with units 砖 and 钱; for example type 2 with
        // ownZhuanNum 50 shows "50钱". Any other type leaves whatever text an earlier bind of this
        // recycled holder put there.
        if(type==1){
            holder.tvInvItemMoney.setText(bean.getOwnZhuanNum()+"砖");
        }else if(type==2){
            holder.tvInvItemMoney.setText(bean.getOwnZhuanNum()+"钱");
        }
        holder.tvInvItemTitle.setText("优惠券类型："+bean.getRuleName());
        // The validity line joins addTime and endDate with a single dash, exactly as the model
        // returns them. tvInvItemType is bound but not written here.
        holder.tvInvItemTime.setText("有效期："+bean.getAddTime()+"-"+bean.getEndDate());
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_inv_item_title)
        TextView tvInvItemTitle;
        @Nullable
        @BindView(R.id.tv_inv_item_time)
        TextView tvInvItemTime;
        @Nullable
        @BindView(R.id.tv_inv_item_type)
        TextView tvInvItemType;
        @Nullable
        @BindView(R.id.tv_inv_item_money)
        TextView tvInvItemMoney;

        public MsgBusinessHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }


}
