/*
 * Lists AddFriendModel entries as rows with an avatar, two text lines and an add button. Taps on
 * the button are handed to the RecyclerAdapter item-click listener. onCreateViewHolder inflates
 * the row layout, and onBindViewHolder reads the model at the position and fills the holder.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.AddFriendModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.view.CircleImageView;

public class AddFriendAdapter extends RecyclerAdapter<AddFriendModel, AddFriendAdapter.AddFriendHolder> {

    public AddFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public AddFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_addfriend_item, parent, false);
        return new AddFriendHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddFriendHolder holder, final int position) {
        final AddFriendModel addFriendModel = data.get(position);
        // The avatar and the first text line both come from getUserInfo(), so an entry whose user
        // info is null makes binding throw NullPointerException.
        ImageLoadHelper.load(holder.civ_headicon,addFriendModel.getUserInfo().getU_head());
        // tv_phone receives the user's name and tv_name receives the note.
        holder.tv_phone.setText(addFriendModel.getUserInfo().getU_name());
        holder.tv_name.setText(addFriendModel.getNote());
        holder.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered the tap is ignored. Otherwise the listener gets the
                // position, the entry read from data again, 0, and the holder.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                }
            }
        });
    }

    public static class AddFriendHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_addfriend)
        LinearLayout ll_addfriend;
        @BindView(R.id.civ_headicon)
        CircleImageView civ_headicon;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.btn_add)
        Button btn_add;

        public AddFriendHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
