/*
 * Shows contacts in groups. Each outer row takes one ContactFriendsModel, shows its getZimu text
 * as a title, and fills a nested RecyclerView with a MemberAdapter built from that group's
 * members. MemberAdapter is a non-static inner class, so a tap on any member row in any group
 * reads the outer adapter's single onItemClickListener at click time. The listener can therefore
 * be set before or after data is bound. The base RecyclerAdapter's own item callback is not used
 * here.
 */
package com.telvifen.app.deepuse.views.activity.communication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

import java.util.List;

/**
 * 通讯录：每组一个标题（首字母或部门名），下面是组里的成员；点成员回调 OnItemClickListener
 */
public class CommunicationAdapter extends RecyclerAdapter<ContactFriendsModel, CommunicationAdapter.ViewHolder> {

    /**
     * Read when a member is tapped; while it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public CommunicationAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_renyuan_title_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // data and context belong to the RecyclerAdapter base class.
        ContactFriendsModel model = data.get(position);
        holder.tvTitle.setText(model.getZimu());
        // Every bind creates a fresh layout manager and MemberAdapter. A recycled row therefore
        // shows only the new group's members, at the cost of one new adapter per bind.
        holder.rvMember.setLayoutManager(new LinearLayoutManager(context));
        holder.rvMember.setAdapter(new MemberAdapter(model.getMember()));
    }

    /**
     * Receives the tapped member itself; no position or group is passed.
     */
    public interface OnItemClickListener {
        void onItemClick(MemberModel model);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView rvMember;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_communication_title);
            rvMember = itemView.findViewById(R.id.point_recycleview);
        }
    }

    /**
     * 组里的成员：头像、姓名、手机号
     */
    class MemberAdapter extends RecyclerView.Adapter<MemberHolder> {

        /**
         * The group's own list reference. It may be null, which getItemCount treats as empty.
         */
        private List<MemberModel> members;

        MemberAdapter(List<MemberModel> members) {
            this.members = members;
        }

        @Override
        public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_communucation_content_item, parent, false);
            return new MemberHolder(view);
        }

        @Override
        public void onBindViewHolder(MemberHolder holder, int position) {
            // Final so the click listener captures the member bound at this position; a rebind
            // replaces the listener with one for the new member.
            final MemberModel model = members.get(position);
            ImageLoadHelper.loadHead(holder.ivHead, model.getU_head());
            holder.tvName.setText(model.getU_name());
            holder.tvPhone.setText(model.getU_phone());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(model);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A group whose member list is null shows only its title row.
            return members == null ? 0 : members.size();
        }
    }

    /**
     * Static, so it holds no reference to the adapters and only caches the three child views.
     */
    static class MemberHolder extends RecyclerView.ViewHolder {

        ImageView ivHead;
        TextView tvName;
        TextView tvPhone;

        MemberHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_content_showicon);
            tvName = itemView.findViewById(R.id.tv_content_name);
            tvPhone = itemView.findViewById(R.id.tv_content_phone);
        }
    }
}
