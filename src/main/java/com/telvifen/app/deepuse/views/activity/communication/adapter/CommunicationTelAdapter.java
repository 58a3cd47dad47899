/*
 * Lists members in a flat list with avatar, name and phone. A row tap is passed to the base
 * RecyclerAdapter's item callback with tag 0, and nothing happens if no callback is set.
 */
package com.telvifen.app.deepuse.views.activity.communication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 通讯录的搜索结果：头像、姓名、手机号；点击 tag 0
 */
public class CommunicationTelAdapter extends RecyclerAdapter<MemberModel, CommunicationTelAdapter.ViewHolder> {

    public CommunicationTelAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_communucation_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // data belongs to the RecyclerAdapter base; the final local lets the click listener hand
        // back exactly this member.
        final MemberModel model = data.get(position);
        ImageLoadHelper.loadHead(holder.ivHead, model.getU_head());
        holder.tvName.setText(model.getU_name());
        holder.tvPhone.setText(model.getU_phone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // The position is taken when the row is tapped, not when it was bound, so it
                    // stays right after list changes. It is -1 (NO_POSITION) for a row being
                    // removed.
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    /**
     * Caches the avatar and the two text views of one member row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivHead;
        TextView tvName;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_content_showicon);
            tvName = itemView.findViewById(R.id.tv_content_name);
            tvPhone = itemView.findViewById(R.id.tv_content_phone);
        }
    }
}
