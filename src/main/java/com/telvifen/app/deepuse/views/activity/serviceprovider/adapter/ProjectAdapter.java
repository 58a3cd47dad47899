/*
 * Lists projects as text-only rows of title, description and time, each built from a SolutionModel
 * in the inherited data list. The row is clickable and reports its position and model to the
 * item-click callback with tag 0.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionModel;

/**
 * 工程项目行：标题、简介、时间；点击 tag 0
 */
public class ProjectAdapter extends RecyclerAdapter<SolutionModel, ProjectAdapter.ViewHolder> {

    public ProjectAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_project_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // No image is loaded, so binding a row only sets three texts.
        final SolutionModel model = data.get(position);
        holder.tvTitle.setText(model.getTitle());
        holder.tvDes.setText(model.getDes());
        // getAddTime is displayed exactly as the model returns it.
        holder.tvTime.setText(model.getAddTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // The position comes from getAdapterPosition at tap time, so it can be
                    // RecyclerView.NO_POSITION (-1) if the row was removed in the meantime; the
                    // model is the one captured at bind time.
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvDes;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_project_title);
            tvDes = itemView.findViewById(R.id.tv_project_des);
            tvTime = itemView.findViewById(R.id.tv_project_time);
        }
    }
}
