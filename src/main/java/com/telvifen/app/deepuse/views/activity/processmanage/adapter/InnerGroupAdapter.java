/*
 * Shows group members in a grid whose first two cells are fixed add and delete-mode controls,
 * drawn from positions 0 and 1 regardless of their models. setDelete flips delete mode and
 * redraws. In that mode each member cell shows a delete badge and a tap on it reports tag 1, while
 * every other tap reports tag 0.
 */
package com.telvifen.app.deepuse.views.activity.processmanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.MemberModel;

/**
 * 群组成员网格：第 0 格是添加，第 1 格切换删除状态，之后是成员；删除状态下点成员回调 tag 1，其他点击 tag 0
 */
public class InnerGroupAdapter extends RecyclerAdapter<MemberModel, InnerGroupAdapter.ViewHolder> {

    private boolean delete;//删除状态

    public InnerGroupAdapter(Context context) {
        super(context);
    }

    //切换删除状态
    public void setDelete() {
        delete = !delete;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inner_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Positions map straight to data, so data must hold two leading entries for the add and
        // delete cells; their content is ignored.
        final MemberModel model = data.get(position);
        holder.tvDelete.setVisibility(delete && position > 1 ? View.VISIBLE : View.GONE);
        if (position == 0) {
            holder.ivHead.setImageResource(R.drawable.dw_ic_add);
            holder.tvName.setText("添加");
        } else if (position == 1) {
            holder.ivHead.setImageResource(R.drawable.dw_ic_minus);
            holder.tvName.setText(delete ? "完成" : "删除");
        } else {
            // An empty head URL falls back to the default head image; otherwise Glide loads it.
            if (TextUtils.isEmpty(model.getU_head())) {
                holder.ivHead.setImageResource(R.mipmap.ic_head);
            } else {
                Glide.with(context).load(model.getU_head()).into(holder.ivHead);
            }
            holder.tvName.setText(model.getU_name());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // position is the one captured at bind. For example, in delete mode position 3
                    // reports tag 1, but position 1 always reports tag 0, so the caller can call
                    // setDelete again.
                    getRecItemClick().onItemClick(position, model, delete && position > 1 ? 1 : 0, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_group_head);
            tvName = itemView.findViewById(R.id.tv_group_name);
            tvDelete = itemView.findViewById(R.id.tv_group_delete);
        }
    }
}
