/*
 * Shows one row per recommended user from the base class's data list. Each row has the name, the
 * phone in parentheses, a registration time formatted by DateUtils, and a level name coloured by
 * levelID. Holders fill their fields through KnifeKit when created. The class is also a
 * View.OnClickListener: when set on a view, onClick passes that view's tag text to the listener
 * given through setOnItemClickListener.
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
import com.telvifen.app.deepuse.model.usercenter.PromotionModel;
import com.telvifen.app.deepuse.utils.DateUtils;

import javax.annotation.Nullable;

/**
 * 推广适配器
 */

public class PromotionAdapter extends RecyclerAdapter<PromotionModel.MyRecommendsBean.DataBean, PromotionAdapter.MsgBusinessHolder>
implements View.OnClickListener {
    /**
     * Kept so onBindViewHolder can resolve colour resources.
     */
    private Context context;
    public PromotionAdapter(Context context) {
        super(context);
        this.context= context;
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
            inflate(R.layout.adapter_promotion, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, int position) {
        PromotionModel.MyRecommendsBean.DataBean bean = data.get(position);
        holder.tvProItemName.setText(bean.u_name);
        holder.tvProItemPhone.setText("("+bean.u_phone+")");
        // reg_time is turned into a string before being handed to stampToDateTime, whatever its
        // declared type.
        holder.tvProItemTime.setText(DateUtils.stampToDateTime(bean.reg_time+""));
        // levelID "2" gets color_F7C875 and any other value gets color_888888. Both branches set a
        // colour, so a recycled holder never keeps the previous row's. A null levelID throws
        // NullPointerException here.
        if (bean.levelID.equals("2")){
            holder.tvProItemType.setTextColor(context.getResources().getColor(R.color.color_F7C875));
        }else {
            holder.tvProItemType.setTextColor(context.getResources().getColor(R.color.color_888888));
        }
        holder.tvProItemType.setText(bean.levelName);
    }


    public class MsgBusinessHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_pro_item_name)
        TextView tvProItemName;
        @Nullable
        @BindView(R.id.tv_pro_item_phone)
        TextView tvProItemPhone;
        @Nullable
        @BindView(R.id.tv_pro_item_time)
        TextView tvProItemTime;
        @Nullable
        @BindView(R.id.tv_pro_item_type)
        TextView tvProItemType;

        public MsgBusinessHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }





    /**
     * Null until setOnItemClickListener runs; onClick ignores taps until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , String data);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The clicked view's tag must be set, because toString is called on it directly.
            mOnItemClickListener.onItemClick(view, view.getTag().toString());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
