/*
 * Shows a contact list in which entries without a phone number act as section titles and entries
 * with one act as contact rows. getItemViewType decides the type per position, and
 * onCreateViewHolder inflates the matching layout and records the type in the holder.
 * onBindViewHolder then fills only the views belonging to that type.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.CommunicationPersonModel;
import com.telvifen.app.deepuse.views.view.CircleImageView;

import javax.annotation.Nullable;

public class CommunicationAdapter extends RecyclerAdapter<CommunicationPersonModel, CommunicationAdapter.CommunicationViewHolder> {

    public CommunicationAdapter(Context context) {
        super(context);
    }

    @Override
    public CommunicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a title row and type 1 a contact row, matching the values getItemViewType
        // returns.
        if (viewType == 0){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_renyuan_title_item, parent, false);
            return new CommunicationViewHolder(view,viewType);
        }else  if (viewType == 1){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_communucation_content_item, parent, false);
            return new CommunicationViewHolder(view,viewType);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(CommunicationViewHolder holder, int position) {
        // Branching on the holder's recorded type keeps each row away from fields its layout may
        // not carry.
        if (holder.getViewType() == 0){
            CommunicationPersonModel communicationPersonModel = data.get(position);
            holder.tv_communication_title.setText(communicationPersonModel.getName());
        }else if (holder.getViewType() == 1){
            CommunicationPersonModel communicationPersonModel = data.get(position);
            // getHeadicon is used as a drawable resource id here, not loaded through
            // ImageLoadHelper as in the other adapters.
            holder.iv_content_showicon.setImageResource(communicationPersonModel.getHeadicon());
            holder.tv_content_name.setText(communicationPersonModel.getName());
            holder.tv_content_phone.setText(communicationPersonModel.getPhone());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and an empty string alike, so either gives type 0 (title),
        // while a phone of "123" gives type 1 (contact).
        if (TextUtils.isEmpty(data.get(position).getPhone())){
            return 0;
        }else{
            return 1;
        }
    }

    public static class CommunicationViewHolder extends RecyclerView.ViewHolder {

        /**
         * The two-argument constructor sets this field. The one-argument constructor leaves it at
         * 0, so a holder built that way is bound as a title row.
         */
        private int viewType;
        @Nullable
        @BindView(R.id.tv_communication_title)
        TextView tv_communication_title;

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

        public CommunicationViewHolder(View itemView,int viewType) {
            super(itemView);
            this.viewType = viewType;
            KnifeKit.bind(this, itemView);
        }


        public int getViewType() {
            return viewType;
        }
        public CommunicationViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
