/*
 * Shows a list of contact groups, each row with a letter heading and a nested list of that group's
 * members drawn by RenyuanItemAdapter. Binding a row builds a fresh inner adapter over the group's
 * member list. It relays the inner adapter's item clicks to this adapter's own listener, adding
 * the group's position. The inner adapter reports only taps that select a member, so the outer
 * listener hears selections but not deselections.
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

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.util.List;

import javax.annotation.Nullable;

public class RenyuanAdapter extends RecyclerView.Adapter<RenyuanAdapter.MsgBusinessHolder> {

    private Context context;
    /**
     * Stored as passed in, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<ContactFriendsModel> listCopy;

    public RenyuanAdapter(Context context, List<ContactFriendsModel> listCopy) {
        this.context=context;
        this.listCopy=listCopy;
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_renyuan_title_item, parent, false);
        return new MsgBusinessHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {
        final ContactFriendsModel contactFriendsModel = listCopy.get(position);
        holder.tvCommunicationTitle.setText(contactFriendsModel.getZimu());
        final List<MemberModel> member = contactFriendsModel.getMember();
        // Every bind makes a new layout manager and inner adapter, replacing whatever a recycled
        // holder showed for its earlier group.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.pointRecyleview.setLayoutManager(linearLayoutManager);
        RenyuanItemAdapter renyuanItemAdapter = new RenyuanItemAdapter(context, member);
        holder.pointRecyleview.setAdapter(renyuanItemAdapter);
        renyuanItemAdapter.setOnItemClickListener(new RenyuanItemAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int poss) {
                // position is the group index captured at bind time and poss is the member index
                // inside that group, e.g. the second member of group 4 arrives as poss 1 and
                // parentPosition 4. The listener is called with no null check, so
                // setOnItemClickListener must run before a member is tapped.
                mOnItemClickListener.onItemClick(view,poss,position);
            }
        }); //点击事件

    }

    @Override
    public int getItemCount() {
        return listCopy.size();
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {
        private int viewType;
        @Nullable
        @BindView(R.id.tv_communication_title)
        TextView tvCommunicationTitle;
        @Nullable
        @BindView(R.id.point_recycleview)
        MyRecyclerView pointRecyleview;


        public int getViewType() {
            return viewType;
        }

        /**
         * viewType is always 0 here because getItemViewType is not overridden; KnifeKit.bind then
         * fills the two bound fields from itemView.
         */
        public MsgBusinessHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            KnifeKit.bind(this, itemView);
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , int poss, int parentPosition);
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
