/*
 * Shows friend search results as rows of the add-friend layout, one for each FriendInfoModel in
 * the inherited data list. Each bind loads the user's head image into the round view and sets the
 * name from getU_name. It also hides the phone text and the add button every time. A tap on a row
 * is passed to the adapter's item-click callback when one is set, and otherwise does nothing.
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
import com.telvifen.app.deepuse.model.communication.FriendInfoModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.view.CircleImageView;

public class SearchFriendAdapter extends RecyclerAdapter<FriendInfoModel,
        SearchFriendAdapter.SearchFriendHolder> {

    public SearchFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_addfriend_item, parent, false);

        return new SearchFriendHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchFriendHolder holder, final int position) {

        FriendInfoModel depInfo = data.get(position);

        ImageLoadHelper.load(holder.civ_headicon, depInfo.getU_head());

        // This is hidden on every bind because the layout is shared with the company search rows
        // and holders get recycled.
        holder.tv_phone.setVisibility(View.GONE);

        holder.tv_name.setText(depInfo.getU_name());

        holder.btn_add.setVisibility(View.GONE);

        holder.ll_addfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null) {

                    // The callback receives the position captured when the row was bound, the item
                    // looked up again at tap time, a constant 0 as the third argument, and the
                    // holder itself.
                    getRecItemClick().onItemClick(position, data.get(position),
                            0, holder);
                }
            }
        });
    }

    /**
     * A separate type from the SearchCompanyAdapter holder of the same name. Its fields are
     * non-private because its binding class writes them directly.
     */
    public static class SearchFriendHolder extends RecyclerView.ViewHolder {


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

        public SearchFriendHolder(View itemView) {
            super(itemView);

            KnifeKit.bind(this, itemView);
        }
    }

}
