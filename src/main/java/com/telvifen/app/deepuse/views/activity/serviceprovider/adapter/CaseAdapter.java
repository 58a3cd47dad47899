/*
 * Renders case cards in a RecyclerView. onCreateViewHolder inflates the card layout, and
 * CaseHolder looks up its four views once. onBindViewHolder fills them from the CaseModel at that
 * position in the inherited data list. It also attaches a click listener that reports the card to
 * the registered item-click callback with tag 0.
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
import com.telvifen.app.deepuse.model.serviceprovider.CaseModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 装修案例卡片：图片、标题、风格和面积、点赞数；点击卡片 tag 0
 */
public class CaseAdapter extends RecyclerAdapter<CaseModel, CaseAdapter.CaseHolder> {

    public CaseAdapter(Context context) {
        super(context);
    }

    @Override
    public CaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_case_item, parent, false);
        return new CaseHolder(view);
    }

    @Override
    public void onBindViewHolder(final CaseHolder holder, int position) {
        final CaseModel model = data.get(position);
        ImageLoadHelper.load(holder.ivCase, model.getImg(), R.drawable.sp_placeholder);
        holder.tvTitle.setText(model.getTitle());
        // Style and area share one line; for example, tag name "Modern" with acreage 90 gives
        // "Modern · 90m²".
        holder.tvTag.setText(model.getTagName() + " · " + model.getAcreage() + "m²");
        // The like count is formatted through the sp_likes string resource, so its wording lives
        // in resources rather than in code.
        holder.tvLikes.setText(context.getString(R.string.sp_likes, model.getLikes()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // The position is read at click time, so it follows moves made since binding,
                    // and it is RecyclerView.NO_POSITION (-1) if the item is gone; the model
                    // passed is the one captured at bind time.
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    public static class CaseHolder extends RecyclerView.ViewHolder {

        ImageView ivCase;
        TextView tvTitle;
        TextView tvTag;
        TextView tvLikes;

        public CaseHolder(View itemView) {
            super(itemView);
            ivCase = itemView.findViewById(R.id.iv_case);
            tvTitle = itemView.findViewById(R.id.tv_case_title);
            tvTag = itemView.findViewById(R.id.tv_case_tag);
            tvLikes = itemView.findViewById(R.id.tv_case_likes);
        }
    }
}
