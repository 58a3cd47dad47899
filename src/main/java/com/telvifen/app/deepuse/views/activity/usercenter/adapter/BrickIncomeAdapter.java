/*
 * Shows brick income records in a RecyclerView. Rows are inflated from adapter_brick_income, bound
 * through KnifeKit, and filled from the DataBean at each position with a title, a formatted update
 * time, a unit label and a signed amount. Unlike AllBrickAdapter it sets no text colour, so the
 * amount keeps the colour from the layout.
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
import com.telvifen.app.deepuse.model.usercenter.MyBrickModel;
import com.telvifen.app.deepuse.utils.DateUtils;

import javax.annotation.Nullable;

public class BrickIncomeAdapter extends RecyclerAdapter<MyBrickModel.ExtraBean.DataBean, BrickIncomeAdapter.MsgBusinessHolder> {


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public BrickIncomeAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_brick_income, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, int position) {
        MyBrickModel.ExtraBean.DataBean dataBean = data.get(position);
        holder.tvIncItemName.setText(dataBean.title);
        // updateTime is turned into a string by concatenation before DateUtils.stampToDateTime
        // formats it.
        holder.tvIncItemTime.setText(DateUtils.stampToDateTime(dataBean.updateTime + ""));
        // Only 0 (元) and 1 (砖) set the label; other values leave the recycled holder's previous
        // text.
        if (dataBean.isZhuan == 0) {
            holder.tvIncItemType.setText("元");
        }
        if (dataBean.isZhuan == 1) {
            holder.tvIncItemType.setText("砖");
        }


        // A null or non-numeric money throws here. Zero and positive amounts gain a plus sign, so
        // "3" shows "+3" and "-1.5" stays "-1.5".
        if (Double.parseDouble(dataBean.money) >= 0) {
            holder.tvIncItemMoney.setText("+" + dataBean.money);
        } else {
            holder.tvIncItemMoney.setText(dataBean.money);
        }
    }


    // 外部调用item点击的接口回调
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.tv_inc_item_name)
        TextView tvIncItemName;
        @Nullable
        @BindView(R.id.tv_inc_item_time)
        TextView tvIncItemTime;
        @Nullable
        @BindView(R.id.tv_inc_item_money)
        TextView tvIncItemMoney;
        @Nullable
        @BindView(R.id.tv_inc_item_type)
        TextView tvIncItemType;

        public MsgBusinessHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so the fields are set before the first bind.
            KnifeKit.bind(this, itemView);
        }
    }
}
