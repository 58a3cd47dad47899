/*
 * Binds one cooperation record per row, showing the person's name, phone number and record time,
 * with no click handling.
 */
package com.telvifen.app.deepuse.views.activity.processmanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.processmanage.NodePhDetailModel;
import com.telvifen.app.deepuse.utils.DateUtils;

/**
 * 配合节点的配合记录：配合人员、电话、记录时间
 */
public class ProcessManageNodePhDetailAdapter extends RecyclerAdapter<NodePhDetailModel.PhdetailBean, ProcessManageNodePhDetailAdapter.ViewHolder> {

    public ProcessManageNodePhDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_process_manage_ph_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NodePhDetailModel.PhdetailBean model = data.get(position);
        // Name and phone are shown exactly as the model holds them, with no formatting.
        holder.tvName.setText(model.getName());
        holder.tvPhone.setText(model.getPhone());
        // The add time is passed to DateUtils.stampToDate as a string with the pattern yyyy-MM-dd
        // HH:mm, matching the other process lists.
        holder.tvTime.setText(DateUtils.stampToDate(String.valueOf(model.getAddtime()), "yyyy-MM-dd HH:mm"));
    }

    /**
     * Looks up the three text views once per inflated row, so each bind only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_ph_name);
            tvPhone = itemView.findViewById(R.id.tv_ph_phone);
            tvTime = itemView.findViewById(R.id.tv_ph_time);
        }
    }
}
