/*
 * Shows a list of brick records in a RecyclerView. Each row is inflated from adapter_all_brick and
 * bound through KnifeKit. It is then filled from the DataBean at that position in the base
 * adapter's data list with a title, a formatted update time, a unit label and a signed, coloured
 * amount.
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

public class AllBrickAdapter extends RecyclerAdapter<MyBrickModel.ExtraBean.DataBean, AllBrickAdapter.MsgBusinessHolder> {


    /**
     * Kept so onBindViewHolder can resolve the colour resources.
     */
    private Context context;

    public AllBrickAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_all_brick, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, int position) {
        MyBrickModel.ExtraBean.DataBean dataBean = data.get(position);
        holder.tvBriItemName.setText(dataBean.title);
        holder.tvBriItemTime.setText(DateUtils.stampToDateTime(dataBean.updateTime+""));
        // isZhuan 0 shows 元 and 1 shows 砖; any other value leaves whatever text a recycled holder
        // last showed.
        if (dataBean.isZhuan == 0) {
            holder.tvBriItemType.setText("元");
        }
        if (dataBean.isZhuan == 1) {
            holder.tvBriItemType.setText("砖");
        }

        // money is a string parsed as a double, so a null or non-numeric value throws. Zero counts
        // as positive: "0" becomes "+0" in color_ef5b5b, while "-2.5" is shown unchanged in
        // color_009D4F.
        if (Double.parseDouble(dataBean.money) >= 0) {
            holder.tvBriItemMoney.setTextColor(context.getResources().getColor(R.color.color_ef5b5b));
            holder.tvBriItemMoney.setText("+" + dataBean.money);
        } else {
            holder.tvBriItemMoney.setTextColor(context.getResources().getColor(R.color.color_009D4F));
            holder.tvBriItemMoney.setText(dataBean.money);
        }
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.tv_bri_item_name)
        TextView tvBriItemName;
        @Nullable
        @BindView(R.id.tv_bri_item_time)
        TextView tvBriItemTime;
        @Nullable
        @BindView(R.id.tv_bri_item_money)
        TextView tvBriItemMoney;
        @Nullable
        @BindView(R.id.tv_bri_item_type)
        TextView tvBriItemType;

        public MsgBusinessHolder(View itemView) {
            super(itemView);
            // Assigns the @BindView fields from itemView before onBindViewHolder reads them.
            KnifeKit.bind(this, itemView);
        }
    }
}
