/*
 * Shows grouped contacts. Each outer row shows a group's letter title and a nested vertical list
 * of the group's members, driven by a fresh BumenItemAdapter. A member click in the nested list is
 * forwarded to this adapter's listener with the member's index and the group's index. The listener
 * can then find the member as data at the group position, then the member at the item position.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.util.List;

import javax.annotation.Nullable;

public class BumenAdapter extends RecyclerAdapter<ContactFriendsModel,BumenAdapter.CommunicationViewHolder> {
    /**
     * Set through setOnItemClickListener. The forwarding callback calls it directly, so it is
     * needed before any member can be picked.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public BumenAdapter(Context context) {
        super(context);
    }

    @Override
    public CommunicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item = inflater.inflate(R.layout.adapter_renyuan_title_item, parent, false);
        return new CommunicationViewHolder(item, viewType);
    }

    @Override
    public void onBindViewHolder(final CommunicationViewHolder holder, final int position) {
        ContactFriendsModel communicationModel = data.get(position);
        holder.tvCommunicationTitle.setText(communicationModel.getZimu());

        final List<MemberModel> member = communicationModel.getMember();
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never shows the previous group's members.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.pointRecyleview.setLayoutManager(manager);
        BumenItemAdapter bumenItemAdapter = new BumenItemAdapter(context, member);
        holder.pointRecyleview.setAdapter(bumenItemAdapter);
        bumenItemAdapter.setOnItemClickListener(new BumenItemAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                // The outer position is captured at bind time. For example, the third member of
                // group 1 reports itemPosition 2 and groupPosition 1.
                mOnItemClickListener.onItemClick(view,itemPosition,position);
            }
        });

    }

    public class CommunicationViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_communication_title)
        TextView tvCommunicationTitle;
        @Nullable
        @BindView(R.id.point_recycleview)
        MyRecyclerView pointRecyleview;
        /**
         * Comes from onCreateViewHolder, and is only stored here and returned by getViewType.
         */
        private int viewType;
        public CommunicationViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            KnifeKit.bind(this,itemView);
        }

        public int getViewType() {
            return viewType;
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int itemPosition, int groupPosition);
    }
}
