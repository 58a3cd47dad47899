/*
 * Shows a list of check items, each a header with a name and a status that expands to show a
 * description. onBindViewHolder paints each row from the item's selected flag. A tap on the header
 * flips both the views and that flag, so the expanded state is restored when the row is bound
 * again. No result buttons are wired, and the status appears as its raw number.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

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
import com.telvifen.app.deepuse.model.construction.CreateConstructionCheckDetailModel;

public class ConstructionCheckStandardAdapter extends RecyclerAdapter<CreateConstructionCheckDetailModel.CheckInfoBean, ConstructionCheckStandardAdapter.Holder> {

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public ConstructionCheckStandardAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_construction_check_standard_item, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final CreateConstructionCheckDetailModel.CheckInfoBean model = data.get(position);
        holder.tvCheckName.setText(model.getTypeName());
        // The status integer is shown as plain digits, with no mapping to a label or colour; for
        // example, 2 appears as "2".
        holder.tvCheckState.setText(String.valueOf(model.getCheckStatus()));
        holder.tvDes.setText(model.getContent());
        // Unlike the confirm adapter, the collapsed branch resets the status colour to grey
        // itself, since no status-based colour is set earlier in this method.
        if (model.isSelected()) {
            holder.llContentMain.setBackground(getDrawable(R.drawable.shape_main_bg));
            holder.tvCheckName.setTextColor(getColor(R.color.color_FFFFFF));
            holder.tvCheckState.setTextColor(getColor(R.color.color_FFFFFF));
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
            holder.llDetail.setVisibility(View.VISIBLE);
        } else {
            holder.llContentMain.setBackground(null);
            holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            holder.tvCheckName.setTextColor(getColor(R.color.color_333333));
            holder.tvCheckState.setTextColor(getColor(R.color.color_BCBCBC));
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
            holder.llDetail.setVisibility(View.GONE);
        }
        // A tap updates only this row, without asking the adapter to rebind. Other expanded rows
        // stay open.
        holder.llContentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded flag is stored on the model and applied again on every bind.
                if (model.isSelected()) {
                    holder.llContentMain.setBackground(null);
                    holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    holder.tvCheckName.setTextColor(getColor(R.color.color_333333));
                    holder.tvCheckState.setTextColor(getColor(R.color.color_BCBCBC));
                    holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
                    holder.llDetail.setVisibility(View.GONE);
                    // Clearing the flag makes the next bind draw this item collapsed too.
                    model.setSelected(false);
                } else {
                    holder.llContentMain.setBackground(getDrawable(R.drawable.shape_main_bg));
                    holder.tvCheckName.setTextColor(getColor(R.color.color_FFFFFF));
                    holder.tvCheckState.setTextColor(getColor(R.color.color_FFFFFF));
                    holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
                    holder.llDetail.setVisibility(View.VISIBLE);
                    model.setSelected(true);
                }
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter instance.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_name)
        TextView tvCheckName;
        @BindView(R.id.tv_check_state)
        TextView tvCheckState;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_jt)
        ImageView ivJt;
        @BindView(R.id.ll_content_main)
        LinearLayout llContentMain;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;

        public Holder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}
