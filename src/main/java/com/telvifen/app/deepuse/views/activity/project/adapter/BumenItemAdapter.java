/*
 * Lists the members of one group. Each row shows a head image, name, phone and an on/off image
 * that mirrors the member's isshow flag. Clicking a row flips that flag on the model itself and
 * swaps the image at once, without a rebind, and only a switch to on is reported to the listener.
 * The member list is the one passed to the constructor and is read by position. BumenAdapter
 * creates one of these for every group row it binds.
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

public class BumenItemAdapter extends RecyclerView.Adapter<BumenItemAdapter.MsgBusinessHolder> {

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context context;
    /**
     * The same list object the caller passed in. Flag changes made by clicks land in its elements.
     */
    private List<MemberModel> listCopy;

    public BumenItemAdapter(Context context, List<MemberModel> member) {
        this.context=context;
        this.listCopy=member;
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item = inflater.inflate(R.layout.adapter_renyuan, parent, false);
        return new MsgBusinessHolder(item, viewType);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {
        final MemberModel contactFriendsModel = listCopy.get(position);

        String u_head = contactFriendsModel.getU_head();
        // An empty or null head cancels any load and shows the default head, so a recycled row
        // does not keep an old avatar.
        if (!TextUtils.isEmpty(u_head)) {
            // The head URL is the file host result with the head path appended as is.
            Glide.with(context).load(ApiHelper.fileHost("https://media-host.example")+u_head).into(holder.ivContentShowicon);
         } else {
            Glide.with(context).clear(holder.ivContentShowicon);
            holder.ivContentShowicon.setImageResource(R.mipmap.ic_head);
         }
        holder.tvContentName.setText(contactFriendsModel.getU_name());
        holder.tvContentPhone.setText(contactFriendsModel.getU_phone());

        // The image is set from the flag on every bind, so a recycled row shows the flag of its
        // new member.
        boolean isshow = contactFriendsModel.getIsshow();
        if (isshow) {
            holder.ivContentPhone.setImageResource(R.mipmap.ding_xuan);
        }else {
            holder.ivContentPhone.setImageResource(R.mipmap.ding_buxuan);
        }

        // The handler captures this row's model and position. For example, a member whose flag is
        // off shows the on image, sets the flag and reports its position when clicked, while a
        // second click turns the flag off and reports nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactFriendsModel.getIsshow()) {
                    holder.ivContentPhone.setImageResource(R.mipmap.ding_buxuan);
                    contactFriendsModel.setIsshow(false);
                }else {
                    holder.ivContentPhone.setImageResource(R.mipmap.ding_xuan);
                    contactFriendsModel.setIsshow(true);
                    // A listener must be set before a member can be switched on. BumenAdapter sets
                    // one right after it creates this adapter.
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

        /**
         * Stored from onCreateViewHolder and only read back through getViewType.
         */
        private int viewType;
        public MsgBusinessHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            KnifeKit.bind(this,itemView);
        }


        public int getViewType() {
            return viewType;
        }
    }

    public void setOnItemClickListener(BumenItemAdapter.OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view,int itemPosition);
    }
}
