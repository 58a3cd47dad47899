/*
 * Shows places near the map point as rows of name and address, taken from a list of AMap PoiItems.
 * setList swaps the list and redraws every row. A tap reports only the row position to the
 * listener, so the caller looks up the PoiItem in its own copy of the list.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.OnItemClickLisenter;

import java.util.List;

/**
 * 地图选点：地图中心附近的地点列表（名称、地址），点击回调位置
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {

    private final Context context;
    private List<PoiItem> list;
    private OnItemClickLisenter onItemClickLisenter;

    public AddressAdapter(Context context, List<PoiItem> list) {
        this.context = context;
        // The list is kept by reference, so later changes to it appear only after a notify call.
        this.list = list;
    }

    public void setList(List<PoiItem> list) {
        this.list = list;
        // Redraws every row, since no finer change information is available.
        notifyDataSetChanged();
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    @Override
    public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_map_address_item, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddressHolder holder, int position) {
        PoiItem item = list.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvAddress.setText(item.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLisenter != null) {
                    // getAdapterPosition is read at click time, so the index matches the current
                    // list even after rows move. It can be NO_POSITION (-1) while a layout is
                    // pending.
                    onItemClickLisenter.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any results arrive.
        return list == null ? 0 : list.size();
    }

    static class AddressHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvAddress;

        AddressHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_map_title);
            tvAddress = itemView.findViewById(R.id.tv_map_address);
        }
    }
}
