/*
 * Lists MyCouponModel coupons in adapter_coupon_can_use rows and reports taps on each row's action
 * text. onBindViewHolder styles a row by coupon type and fills in the amount, rule name and end
 * date. It also attaches a click handler to tvCouItemClick that calls mOnItemClickListener with
 * the bound position. Because that listener is read at tap time, setOnItemClickListener may be
 * called before or after rows are bound.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;

import javax.annotation.Nullable;

public class CouponCanUseAdapter extends RecyclerAdapter<MyCouponModel, CouponCanUseAdapter.MsgBusinessHolder> {

    public CouponCanUseAdapter(Context context) {
        super(context);
    }

    /**
     * Null until setOnItemClickListener runs; while it is null, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_coupon_can_use, parent, false
        );
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, int position) {
        MyCouponModel data2 = data.get(position);
        int type=data2.getType();
        // Type 1 shows the cou_use_huang background, the ivCouItemZhuan image and the label 立即领取.
        // Type 2 shows cou_use_lan, the tvCouItemMoneyIcon text and the label 可使用. Each branch
        // sets both visibilities because holders are reused across rows of either type.
        if(type==1){
            holder.llCouItem.setBackgroundResource(R.mipmap.cou_use_huang);
            holder.ivCouItemZhuan.setVisibility(View.VISIBLE);
            holder.tvCouItemMoneyIcon.setVisibility(View.GONE);
            holder.tvCouItemClick.setText("立即领取");
        }else if(type==2){
            holder.llCouItem.setBackgroundResource(R.mipmap.cou_use_lan);
            holder.ivCouItemZhuan.setVisibility(View.GONE);
            holder.tvCouItemMoneyIcon.setVisibility(View.VISIBLE);
            holder.tvCouItemClick.setText("可使用");
        }
        // Appending "" turns the count into text, so ownZhuanNum 20 shows "20"; setText with a
        // bare int would be read as a resource ID.
        holder.tvCouItemMoney.setText(data2.getOwnZhuanNum()+"");
        holder.tvCouItemTitle.setText(data2.getRuleName());
        holder.tvCouItemTime.setText(data2.getEndDate());
        // A new handler replaces the old one on each bind, so a recycled row reports the position
        // it was last bound with.
        holder.tvCouItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(CouponCanUseAdapter.OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.tv_cou_item_money_icon)
        TextView tvCouItemMoneyIcon;
        @Nullable
        @BindView(R.id.iv_cou_item_zhuan)
        ImageView ivCouItemZhuan;
        @Nullable
        @BindView(R.id.tv_cou_item_money)
        TextView tvCouItemMoney;
        @Nullable
        @BindView(R.id.ll_cou_item)
        LinearLayout llCouItem;
        @Nullable
        @BindView(R.id.tv_cou_item_title)
        TextView tvCouItemTitle;
        @Nullable
        @BindView(R.id.tv_cou_item_content)
        TextView tvCouItemContent;
        @Nullable
        @BindView(R.id.tv_cou_item_time)
        TextView tvCouItemTime;
        @Nullable
        @BindView(R.id.tv_cou_item_click)
        TextView tvCouItemClick;

        public MsgBusinessHolder(View convertView) {
            super(convertView);
            KnifeKit.bind(this, convertView);
        }
    }
}
