/*
 * Lists MyCouponModel coupons in adapter_coupon_already rows. onCreateViewHolder inflates a row
 * into a MsgBusinessHolder. onBindViewHolder picks the row background and the money unit from the
 * coupon's type, then writes the rule name and the validity range. The class declares no fields of
 * its own beyond what RecyclerAdapter holds.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;

import javax.annotation.Nullable;

public class CouponAlreadyAdapter extends RecyclerAdapter<MyCouponModel, CouponAlreadyAdapter.MsgBusinessHolder> {
    public CouponAlreadyAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached to it, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_coupon_already, parent, false
        );
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, int position) {
        MyCouponModel data2 = data.get(position);
        // Type 1 gets the cou_yiyong_huang background and a 砖 suffix, and type 2 gets
        // cou_yiyong_lan and 钱; for example, ownZhuanNum 10 with type 2 shows "10钱". Any other
        // type sets neither the background nor the amount.
        int type=data2.getType();
        if(type==1){
            holder.llAlrItem.setBackgroundResource(R.mipmap.cou_yiyong_huang);
            holder.tvAlrItemMoney.setText(data2.getOwnZhuanNum()+"砖");
        }else if(type==2){
            holder.llAlrItem.setBackgroundResource(R.mipmap.cou_yiyong_lan);
            holder.tvAlrItemMoney.setText(data2.getOwnZhuanNum()+"钱");
        }
        holder.tvAlrItemTitle.setText("优惠券类型："+data2.getRuleName());
        // The start and end are joined with a hyphen, so addTime A and endDate B show "有效期：A-B".
        holder.tvAlrItemTime.setText("有效期："+data2.getAddTime()+"-"+data2.getEndDate());
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.tv_alr_item_title)
        TextView tvAlrItemTitle;
        @Nullable
        @BindView(R.id.ll_alr_item)
        LinearLayout llAlrItem;
        @Nullable
        @BindView(R.id.tv_alr_item_time)
        TextView tvAlrItemTime;
        @Nullable
        @BindView(R.id.tv_alr_item_type)
        TextView tvAlrItemType;
        @Nullable
        @BindView(R.id.tv_alr_item_money)
        TextView tvAlrItemMoney;

        public MsgBusinessHolder(View convertView) {
            super(convertView);
            KnifeKit.bind(this, convertView);
        }
    }
}
