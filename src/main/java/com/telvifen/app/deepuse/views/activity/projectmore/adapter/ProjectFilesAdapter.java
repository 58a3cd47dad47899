/*
 * Lists a company's projects by name, one per row, and reports taps through its own listener
 * interface with the clicked view and the position.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectFilesListModel;

/**
 * 项目档案：企业的项目，一行一个，点行进入该项目的文件
 */
public class ProjectFilesAdapter extends RecyclerAdapter<ProjectFilesListModel, ProjectFilesAdapter.Holder> {

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectFilesAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_project_files_item, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Only the project name is bound; no other model field is shown.
        holder.tvName.setText(data.get(position).getPro_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it follows any move of the row after
                    // binding.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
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
     * An inner class rather than a static one, so each holder keeps a reference to its adapter
     * instance.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tvName;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
