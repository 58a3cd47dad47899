/*
 * Fills the header grid of the city picker with plain city-name strings. Because the data list
 * holds String values rather than CityBean objects, the callback receives the name itself as its
 * model. Taps go to the item-click callback with tag 0 when one is registered.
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

/**
 * 城市选择页头部格子里的城市名（定位、最近、热门）；点击 tag 0
 */
public class CityHeadAdapter extends RecyclerAdapter<String, CityHeadAdapter.ViewHolder> {

    public CityHeadAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_city_head_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The string is captured at bind time, so a tap reports the name this cell displays.
        final String city = data.get(position);
        holder.tvCity.setText(city);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is skipped when no callback is registered.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), city, 0, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCity;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.tv_city);
        }
    }
}
