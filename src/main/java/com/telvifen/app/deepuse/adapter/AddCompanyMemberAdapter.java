/*
 * Shows CompanyApplyListModel.DataBean entries in a RecyclerView, one row per entry with an
 * avatar, a name and an add button. onCreateViewHolder inflates the row layout into an
 * AddFriendHolder, and onBindViewHolder fills it from data at the given position. A tap on the
 * button goes to whatever item-click listener the RecyclerAdapter base holds.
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
import com.telvifen.app.deepuse.model.communication.CompanyApplyListModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.view.CircleImageView;

public class AddCompanyMemberAdapter extends RecyclerAdapter<CompanyApplyListModel.DataBean, AddCompanyMemberAdapter.AddFriendHolder> {

    public AddCompanyMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public AddFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_companyaoply_item, parent, false);
        return new AddFriendHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddFriendHolder holder, final int position) {
        final CompanyApplyListModel.DataBean addFriendModel = data.get(position);
        ImageLoadHelper.load(holder.civ_headicon ,addFriendModel.getU_head());
        holder.tv_name.setText(addFriendModel.getU_name());
        holder.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered the tap is ignored. Otherwise the entry is read from
                // data again at click time, using the position captured at bind, and passed on
                // with 0 as the third argument.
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
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.btn_add)
        Button btn_add;

        public AddFriendHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
