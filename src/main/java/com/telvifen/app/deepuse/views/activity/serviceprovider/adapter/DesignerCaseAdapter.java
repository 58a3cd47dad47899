/*
 * Shows one designer's case cards. Each card shows the case image, title and like count from a
 * DesignerInfoModel.CaseBean, plus the designer's avatar and name, which come from the adapter
 * rather than from the item. setUser stores that avatar and name and rebinds the list. A tap on
 * the like label reports the card to the item-click callback with tag 0.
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
import com.telvifen.app.deepuse.model.serviceprovider.DesignerInfoModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 设计师的案例卡片：图片、标题、设计师头像和姓名、点赞；点"赞"为 tag 0
 */
public class DesignerCaseAdapter extends RecyclerAdapter<DesignerInfoModel.CaseBean, DesignerCaseAdapter.CaseHolder> {

    /**
     * Shared by every card; null until setUser is called.
     */
    private String uHead;
    private String uName;

    public DesignerCaseAdapter(Context context) {
        super(context);
    }

    /**
     * 每张卡片都显示的设计师头像和姓名
     */
    public void setUser(String head, String name) {
        this.uHead = head;
        this.uName = name;
        // Every card reads uHead and uName while binding, so all visible cards must rebind to pick
        // up the new values.
        notifyDataSetChanged();
    }

    @Override
    public CaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_designer_case_item, parent, false);
        return new CaseHolder(view);
    }

    @Override
    public void onBindViewHolder(final CaseHolder holder, int position) {
        final DesignerInfoModel.CaseBean model = data.get(position);
        ImageLoadHelper.load(holder.ivCase, model.getImg(), R.drawable.sp_placeholder);
        holder.tvTitle.setText(model.getTitle());
        // If setUser has not run yet, both the avatar load and the name receive null.
        ImageLoadHelper.loadHead(holder.ivHead, uHead);
        holder.tvName.setText(uName);
        holder.tvLike.setText(context.getString(R.string.sp_like, model.getLikes()));
        holder.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // Only the like label is clickable; taps elsewhere on the card report nothing.
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    public static class CaseHolder extends RecyclerView.ViewHolder {

        ImageView ivCase;
        TextView tvTitle;
        ImageView ivHead;
        TextView tvName;
        TextView tvLike;

        public CaseHolder(View itemView) {
            super(itemView);
            ivCase = itemView.findViewById(R.id.iv_case);
            tvTitle = itemView.findViewById(R.id.tv_case_title);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLike = itemView.findViewById(R.id.tv_like);
        }
    }
}
