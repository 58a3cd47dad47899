/*
 * Lists members in one flat list with a check box each, shown from MemberModel.isHasChecked. A row
 * tap goes to the base RecyclerAdapter's item callback with tag 0, and the adapter never changes
 * the check state itself.
 */
package com.telvifen.app.deepuse.views.activity.communication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 选人的成员列表（不分组）：勾选框显示 hasChecked；点击 tag 0，勾选由调用方改
 */
public class CommunicationAddTelAdapter extends RecyclerAdapter<MemberModel, CommunicationAddTelAdapter.ViewHolder> {

    public CommunicationAddTelAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_communucationadd_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // data comes from the RecyclerAdapter base class; setData on the base replaces it.
        final MemberModel model = data.get(position);
        // Overwrites whatever state the recycled holder had, so the box always matches the model.
        holder.cbx.setChecked(model.isHasChecked());
        ImageLoadHelper.loadHead(holder.ivHead, model.getU_head());
        holder.tvName.setText(model.getU_name());
        holder.tvPhone.setText(model.getU_phone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // getAdapterPosition is read at click time, so it reflects inserts or removals
                    // since binding. It can be RecyclerView.NO_POSITION (-1) for a row that is
                    // being removed. The model passed is the one captured at bind time.
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    /**
     * Holds the check box, avatar and name and phone views of one row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbx;
        ImageView ivHead;
        TextView tvName;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            cbx = itemView.findViewById(R.id.cbx_content);
            ivHead = itemView.findViewById(R.id.iv_content_showicon);
            tvName = itemView.findViewById(R.id.tv_content_name);
            tvPhone = itemView.findViewById(R.id.tv_content_phone);
        }
    }
}
