/*
 * Lists the members of one contact group as rows with an avatar, name, phone and selection icon,
 * and lets a tap toggle each member's selection. The selection lives in the member model's isshow
 * flag. Binding draws the icon from that flag, and a tap flips both the flag and the icon in
 * place. Only a tap that turns selection on is reported to the listener, together with the
 * member's position.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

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

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.views.view.CircleImageView;

import java.util.List;

import javax.annotation.Nullable;

public class RenyuanItemAdapter extends RecyclerView.Adapter<RenyuanItemAdapter.MsgBusinessHolder> {

    private Context context;
    /**
     * Stored as passed in; RenyuanAdapter hands in the list returned by its group's getMember.
     */
    private List<MemberModel> listCopy;

    public RenyuanItemAdapter(Context context, List<MemberModel> listCopy) {
        this.context=context;
        this.listCopy=listCopy;
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_renyuan, parent, false);
        return new MsgBusinessHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(final MsgBusinessHolder holder, final int position) {
        final MemberModel contactFriendsModel = listCopy.get(position);
        String u_head = contactFriendsModel.getU_head();
        // An empty or null avatar path cancels any load and shows the default head, so a
        // recycled row does not keep the previous member's avatar.
        if (!TextUtils.isEmpty(u_head)){
            // The avatar URL is the string returned by ApiHelper.fileHost followed by the member's
            // relative u_head path.
            Glide.with(context).load(ApiHelper.fileHost("https://media.example")+u_head).into(holder.ivContentShowicon);
        }else {
            Glide.with(context).clear(holder.ivContentShowicon);
            holder.ivContentShowicon.setImageResource(R.mipmap.ic_head);
        }
        holder.tvContentName.setText(contactFriendsModel.getU_name());
        holder.tvContentPhone.setText(contactFriendsModel.getU_phone());
        // Setting the icon in both branches from the model keeps a recycled row from showing
        // another member's selection.
        if (contactFriendsModel.getIsshow()){
            holder.ivContentPhone.setImageResource(R.mipmap.ding_xuan);
        }else {
            holder.ivContentPhone.setImageResource(R.mipmap.ding_buxuan);
        }
        // The listener is replaced on every bind, so it always acts on this row's member and the
        // position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactFriendsModel.getIsshow()){
                    holder.ivContentPhone.setImageResource(R.mipmap.ding_buxuan);
                    contactFriendsModel.setIsshow(false);
                }else {
                    holder.ivContentPhone.setImageResource(R.mipmap.ding_xuan);
                    contactFriendsModel.setIsshow(true);
                    // Deselecting reports nothing. Selecting calls the listener without a null
                    // check, so setOnItemClickListener must be called before any tap.
                    mOnItemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listCopy.size();
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {
        private int viewType;
        @Nullable
        @BindView(R.id.iv_content_showicon)
        CircleImageView ivContentShowicon;
        @Nullable
        @BindView(R.id.tv_content_name)
        TextView tvContentName;
        @Nullable
        @BindView(R.id.tv_content_phone)
        TextView tvContentPhone;
        @Nullable
        @BindView(R.id.iv_content_phone)
        ImageView ivContentPhone;

        public int getViewType() {
            return viewType;
        }

        /**
         * viewType is 0 for every row because getItemViewType is not overridden; KnifeKit.bind
         * fills the four bound fields.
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
        void onItemClick(View view , int poss);
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
