/*
 * Shows a contact picker in a RecyclerView, where each CommunicationPersonModel becomes either a
 * section-title row or a selectable contact row. getItemViewType picks the row kind from the
 * item's phone: an empty phone gives type 0 (title), anything else gives type 1 (contact).
 * onCreateViewHolder inflates the matching layout and stores that type in the holder.
 * onBindViewHolder then reads the stored type to fill only the views that layout contains. Taps on
 * a contact row's container are forwarded to the RecItemClick listener kept by the base
 * RecyclerAdapter.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.CommunicationPersonModel;
import com.telvifen.app.deepuse.views.view.CircleImageView;

import javax.annotation.Nullable;

public class CommunicationAddAdapter extends RecyclerAdapter<CommunicationPersonModel, CommunicationAddAdapter.CommunicationViewHolder> {

    public CommunicationAddAdapter(Context ctx) {
        super(ctx);

    }


    @Override
    public CommunicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 uses the title layout and type 1 uses the contact layout; the type is handed to
        // the holder so binding can branch on it later.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_renyuan_title_item, parent, false);
            return new CommunicationViewHolder(view, viewType);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_communucationadd_content_item, parent, false);
            return new CommunicationViewHolder(view, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(CommunicationViewHolder holder, final int position) {
        // Branches on the type saved at creation instead of recomputing it, so only the views
        // bound for that layout are touched; in a title holder the contact fields are null.
        if (holder.getViewType() == 0) {
            holder.tv_communication_title.setText(data.get(position).getName());
        } else if (holder.getViewType() == 1) {
            holder.cbx_content.setChecked(data.get(position).isHasChecked());
            holder.iv_content_showicon.setImageResource(data.get(position).getHeadicon());
            holder.tv_content_name.setText(data.get(position).getName());
            holder.tv_content_phone.setText(data.get(position).getPhone());

            // The listener is replaced on every bind and captures this bind's position, so a
            // recycled holder reports the row it now shows, not an earlier one.
            holder.ll_showtype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getRecItemClick() != null) {
                        getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(final int position) {
        // TextUtils.isEmpty is true for both null and "", so a model with phone null or "" becomes
        // a title row, and any model with a non-empty phone becomes a contact row.
        if (TextUtils.isEmpty(data.get(position).getPhone())) {
            return 0;
        } else {
            return 1;
        }

    }

    public static class CommunicationViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_communication_title)
        TextView tv_communication_title;

        @Nullable
        @BindView(R.id.ll_showtype)
        LinearLayout ll_showtype;

        @Nullable
        @BindView(R.id.iv_content_showicon)
        CircleImageView iv_content_showicon;

        @Nullable
        @BindView(R.id.tv_content_name)
        TextView tv_content_name;

        @Nullable
        @BindView(R.id.tv_content_phone)
        TextView tv_content_phone;

        @Nullable
        @BindView(R.id.iv_content_phone)
        ImageView iv_content_phone;

        @Nullable
        @BindView(R.id.cbx_content)
        CheckBox cbx_content;

        /**
         * Row kind fixed at creation: 0 for title, 1 for contact.
         */
        private int viewType;

        public CommunicationViewHolder(View itemView, int ViewType) {
            super(itemView);
            this.viewType = ViewType;
            KnifeKit.bind(this, itemView);
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * Leaves viewType at its default 0, so a holder built this way is treated as a title row
         * when bound.
         */
        public CommunicationViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}
