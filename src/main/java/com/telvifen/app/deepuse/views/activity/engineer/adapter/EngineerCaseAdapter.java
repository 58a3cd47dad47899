/*
 * Lists CaseModel rows with the engineer case item layout. Its only behavior is forwarding a tap
 * on a row, with that row's model and tag 0, to the item-click callback when one is set.
 */
package com.telvifen.app.deepuse.views.activity.engineer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.CaseModel;

/**
 * 工程师详情里的案例列表；点击整行回调 tag 0
 */
public class EngineerCaseAdapter extends RecyclerAdapter<CaseModel, EngineerCaseAdapter.ViewHolder> {

    public EngineerCaseAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_engineer_case_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CaseModel model = data.get(position);
        // The listener is replaced on every bind, so a recycled row always reports the model it
        // currently shows. With no callback set, a tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
