/*
 * Binds a list of departments, one name per row, and reports a tap on a row to the adapter's
 * item-click listener. The listener receives the tapped position, the row's DepartmentModel, tag 0
 * and the holder.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.DepartmentModel;

/**
 * 通讯录设置的部门列表：部门名；点击 tag 0
 */
public class CommunicationSetAdapter extends RecyclerAdapter<DepartmentModel, CommunicationSetAdapter.CommunicationSetHolder> {

    public CommunicationSetAdapter(Context context) {
        super(context);
    }

    @Override
    public CommunicationSetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_communication_set_item, parent, false);
        return new CommunicationSetHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommunicationSetHolder holder, int position) {
        // data is the item list held by the base RecyclerAdapter.
        final DepartmentModel model = data.get(position);
        holder.tvName.setText(model.getDepartmentName());
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a recycled view never reports a stale model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing.
                if (getRecItemClick() != null) {
                    // getAdapterPosition is read at tap time, so it reflects moves since binding;
                    // it is RecyclerView.NO_POSITION (-1) if the row is being removed.
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    public static class CommunicationSetHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public CommunicationSetHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_partment_name);
        }
    }
}
