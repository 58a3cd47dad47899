/*
 * Shows one city name per row from the CityBean items in the inherited data list. Tapping a row
 * passes its adapter position and CityBean to the registered item-click callback with tag 0; if no
 * callback is set, nothing happens.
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
import com.telvifen.app.deepuse.model.serviceprovider.CityBean;

/**
 * 城市列表行；点击 tag 0
 */
public class CityAdapter extends RecyclerAdapter<CityBean, CityAdapter.ViewHolder> {

    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_city_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CityBean model = data.get(position);
        holder.tvCity.setText(model.getCity());
        // A new listener replaces the old one on every bind, so a recycled row never reports the
        // city it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // The position is taken when the row is tapped, not when it was bound.
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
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
