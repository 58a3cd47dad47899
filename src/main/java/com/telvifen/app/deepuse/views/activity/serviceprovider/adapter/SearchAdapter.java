/*
 * Shows service-provider search results, one company per row, with logo, company name, type, area
 * and tags from a SearchModel. Each bind reads the model at its position in the inherited data
 * list and loads the logo with sp_placeholder as the fallback. It then sets the four texts and
 * attaches a row click listener that sends the position and model to the item-click callback with
 * tag 0.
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
import com.telvifen.app.deepuse.model.serviceprovider.SearchModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 服务商搜索结果：logo、公司名、行业、地区、标签；点击整行 tag 0
 */
public class SearchAdapter extends RecyclerAdapter<SearchModel, SearchAdapter.SearchHolder> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_search_item, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchHolder holder, int position) {
        final SearchModel model = data.get(position);
        ImageLoadHelper.load(holder.ivLogo, model.getLogo(), R.drawable.sp_placeholder);
        holder.tvCompanyName.setText(model.getCompanyName());
        holder.tvType.setText(model.getTypeName());
        holder.tvArea.setText(model.getAreaName());
        // getTags is set as a single text, so any joining of several tags happens before the value
        // reaches this adapter.
        holder.tvTags.setText(model.getTags());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no callback is registered, the tap is ignored.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    public static class SearchHolder extends RecyclerView.ViewHolder {

        ImageView ivLogo;
        TextView tvCompanyName;
        TextView tvType;
        TextView tvArea;
        TextView tvTags;

        /**
         * Each view is found once per holder, so scrolling only rebinds content.
         */
        public SearchHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvCompanyName = itemView.findViewById(R.id.tv_company_name);
            tvType = itemView.findViewById(R.id.tv_type);
            tvArea = itemView.findViewById(R.id.tv_area);
            tvTags = itemView.findViewById(R.id.tv_tags);
        }
    }
}
