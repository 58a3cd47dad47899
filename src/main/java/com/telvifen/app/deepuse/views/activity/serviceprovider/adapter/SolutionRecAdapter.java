/*
 * Shows solution entries as rows with an image, a title and a description, and reports a tap on a
 * row to whatever item-click listener the base RecyclerAdapter holds. Each holder is inflated once
 * and then refilled from the adapter's data list on every bind.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 解决方案：图片、标题、简介；点击 tag 0
 */
public class SolutionRecAdapter extends RecyclerAdapter<SolutionModel, SolutionRecAdapter.ViewHolder> {

    public SolutionRecAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_solution_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The base class's data list is indexed directly, so position must lie within its current
        // size.
        final SolutionModel model = data.get(position);
        // The placeholder drawable is shown while the image loads, or if the model has no image.
        ImageLoadHelper.load(holder.ivSolution, model.getImg(), R.drawable.sp_placeholder);
        holder.tvTitle.setText(model.getTitle());
        holder.tvDes.setText(model.getDes());
        // A fresh listener is set on every bind so the captured model always matches the row's
        // current content.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // getAdapterPosition is read at tap time rather than using the bound position,
                    // so it reflects later insertions or removals; it can be
                    // RecyclerView.NO_POSITION if the row has been removed. The third argument, 0,
                    // is the tag for a whole-row tap.
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    /**
     * Caches the three child views so binding avoids repeated findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSolution;
        TextView tvTitle;
        TextView tvDes;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSolution = itemView.findViewById(R.id.iv_solution);
            tvTitle = itemView.findViewById(R.id.tv_solution_title);
            tvDes = itemView.findViewById(R.id.tv_solution_des);
        }
    }
}
