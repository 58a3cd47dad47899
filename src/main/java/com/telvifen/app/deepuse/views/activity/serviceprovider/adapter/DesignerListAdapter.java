/*
 * Lists designers in full rows: avatar, name, title, the sp_years text built from getAge, and a
 * description. All of these come from the DesignerModel at each position of the inherited data
 * list. The whole row is clickable and reports its adapter position and model to the item-click
 * callback with tag 0; with no callback registered, taps do nothing.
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
import com.telvifen.app.deepuse.model.serviceprovider.DesignerModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 设计师列表行：头像、姓名、称号、从业年限、签名；点击 tag 0
 */
public class DesignerListAdapter extends RecyclerAdapter<DesignerModel, DesignerListAdapter.ViewHolder> {

    public DesignerListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_designer_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DesignerModel model = data.get(position);
        // Avatars go through loadHead, which takes no fallback drawable here.
        ImageLoadHelper.loadHead(holder.ivHead, model.getU_head());
        holder.tvName.setText(model.getU_name());
        holder.tvTagName.setText(model.getTagName());
        // getAge is passed as the format argument of the sp_years resource, so the unit text lives
        // in resources; the argument's type must match the placeholder in that string.
        holder.tvAge.setText(context.getString(R.string.sp_years, model.getAge()));
        holder.tvDes.setText(model.getDes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // getAdapterPosition is read when the row is tapped and can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivHead;
        TextView tvName;
        TextView tvTagName;
        TextView tvAge;
        TextView tvDes;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTagName = itemView.findViewById(R.id.tv_tag_name);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvDes = itemView.findViewById(R.id.tv_des);
        }
    }
}
