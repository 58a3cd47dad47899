/*
 * Lists the sections of one case, each with a title, an image and a description, taken from
 * CaseDetailModel entries in the inherited data list. The showLike flag, fixed at construction,
 * decides for every row whether the like label is shown. The label text comes from the sp_like
 * string resource, and tapping the label reports the row to the item-click callback with tag 0.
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
import com.telvifen.app.deepuse.model.serviceprovider.CaseDetailModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 案例的各部分：标题、图片、说明；showLike 时显示点赞，点"赞"为 tag 0
 */
public class CaseDetailsAdapter extends RecyclerAdapter<CaseDetailModel, CaseDetailsAdapter.ViewHolder> {

    /**
     * Applies to all rows alike; there is no setter, so changing it means creating a new adapter.
     */
    private boolean showLike;

    public CaseDetailsAdapter(Context context, boolean showLike) {
        super(context);
        this.showLike = showLike;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_case_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CaseDetailModel model = data.get(position);
        holder.tvTitle.setText(model.getTitle());
        ImageLoadHelper.load(holder.ivDetail, model.getImg(), R.drawable.sp_placeholder);
        holder.tvDes.setText(model.getDes());
        // GONE is used rather than INVISIBLE, so a hidden label takes up no space in the row.
        holder.tvLike.setVisibility(showLike ? View.VISIBLE : View.GONE);
        holder.tvLike.setText(context.getString(R.string.sp_like, model.getLikes()));
        // The listener is attached even when the label is hidden, but a GONE view receives no
        // taps, so it fires only when showLike is true.
        holder.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ImageView ivDetail;
        TextView tvDes;
        TextView tvLike;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_detail_title);
            ivDetail = itemView.findViewById(R.id.iv_detail);
            tvDes = itemView.findViewById(R.id.tv_detail_des);
            tvLike = itemView.findViewById(R.id.tv_like);
        }
    }
}
