/*
 * Lists keyword search results for picking a place. Each row shows the place name, with the first
 * match of the keyword tinted in the accent color, and its address. setList replaces the results
 * and the keyword together and then redraws, so the highlights always match the search that
 * produced the rows. A tap reports the row position to the listener.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.OnItemClickLisenter;

import java.util.List;

/**
 * 地图选点：关键字搜索结果（名称中的关键字高亮、地址），点击回调位置
 */
public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.SearchHolder> {

    private final Context context;
    private List<PoiItem> list;
    /**
     * Never null, because setList turns a null keyword into an empty string, and an empty string
     * turns highlighting off.
     */
    private String keyword = "";
    private OnItemClickLisenter onItemClickLisenter;

    public SearchAddressAdapter(Context context, List<PoiItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<PoiItem> list, String keyword) {
        this.list = list;
        this.keyword = keyword == null ? "" : keyword;
        notifyDataSetChanged();
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_map_address_item, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchHolder holder, int position) {
        PoiItem item = list.get(position);
        // A null title is shown as empty, so that indexOf and the span always have a string to
        // work on.
        String title = item.getTitle() == null ? "" : item.getTitle();
        SpannableString span = new SpannableString(title);
        // Only the first occurrence is tinted, and matching is case-sensitive. Example: the
        // keyword Park in the title "Central Park Park" gives start 8 and tints characters 8 to
        // 11.
        int start = TextUtils.isEmpty(keyword) ? -1 : title.indexOf(keyword);
        if (start >= 0) {
            // The span runs from start to start plus the keyword length. SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps the tint from spreading to text inserted at either edge.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
                    start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tvTitle.setText(span);
        holder.tvAddress.setText(item.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLisenter != null) {
                    // The position is read when the row is tapped, not when it was bound.
                    onItemClickLisenter.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class SearchHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvAddress;

        SearchHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_map_title);
            tvAddress = itemView.findViewById(R.id.tv_map_address);
        }
    }
}
