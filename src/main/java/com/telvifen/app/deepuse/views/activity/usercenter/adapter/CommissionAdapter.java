/*
 * Shows PromotionModel.RakeDataBean.DataBeanX records in a RecyclerView, one adapter_commission
 * row each. onCreateViewHolder inflates a row into a MsgBusinessHolder whose four TextViews are
 * bound from that row. onBindViewHolder writes the record's name, phone, registration time and
 * money into those views. setOnItemClickListener stores a listener in mOnItemClickListener.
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

public class CommissionAdapter extends RecyclerAdapter<PromotionModel.RakeDataBean.DataBeanX,CommissionAdapter.MsgBusinessHolder> {


    public CommissionAdapter(Context context) {
        super(context);
    }

    /**
     *  设置回调监听
     */
    private CommissionAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;


    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // passed only so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_commission, parent, false
        );
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, int position) {
        PromotionModel.RakeDataBean.DataBeanX dataBean = data.get(position);
        holder.tvComItemName.setText(dataBean.u_name);
        // String concatenation turns any value into text, so u_phone 123 shows "(123)".
        holder.tvComItemPhone.setText("("+dataBean.u_phone+")");
        // reg_time is turned into a string before DateUtils.stampToDateTime formats it.
        holder.tvComItemTime.setText(DateUtils.stampToDateTime(dataBean.reg_time+""));
        // Money is suffixed with 砖 and gets no sign handling, so money 5 shows "5砖".
        holder.tvComItemMoney.setText(dataBean.money+"砖");
    }

    /**
     *  回调方法接口
     */
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View v, String data);
    }


    public void setOnItemClickListener(CommissionAdapter.OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.tv_com_item_name)
        TextView tvComItemName;
        @Nullable
        @BindView(R.id.tv_com_item_phone)
        TextView tvComItemPhone;
        @Nullable
        @BindView(R.id.tv_com_item_time)
        TextView tvComItemTime;
        @Nullable
        @BindView(R.id.tv_com_item_money)
        TextView tvComItemMoney;

        public MsgBusinessHolder(View convertView) {
            super(convertView);
            KnifeKit.bind(this,convertView);
        }
    }
}
