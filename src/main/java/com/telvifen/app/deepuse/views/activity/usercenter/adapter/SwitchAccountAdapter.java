/*
 * Lists accounts from a list passed at construction. Each row shows the account text, a head image
 * loaded by ImageLoadHelper.loadHead, and a selected or unselected mark. The mark depends on
 * whether the row's position equals the positions field. A tap only reports the position to the
 * listener set through setOnItemClickListener. The selection moves only when the caller then calls
 * setPositions, which redraws every row.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LoginAccountBean;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.utils.RoundImageView;

import java.util.List;

import javax.annotation.Nullable;

/**
 * 切换账号
 */

public class SwitchAccountAdapter extends RecyclerView.Adapter<SwitchAccountAdapter.MsgBusinessHolder> {
    private List<LoginAccountBean.DataBean> listCopy;
    private Context context;
    /**
     * Index of the selected row. It starts at 0, so the first row shows as selected until
     * setPositions is called; an index outside the list marks no row.
     */
    private int positions = 0;

    public SwitchAccountAdapter(Context context, List<LoginAccountBean.DataBean> listCopy) {
        this.listCopy = listCopy;
        this.context = context;
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
            inflate(R.layout.adapter_switch_account, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {
        LoginAccountBean.DataBean bean = listCopy.get(position);
        holder.tvSwiItemType.setText(bean.getAccount());
        ImageLoadHelper.loadHead(holder.ivSwiItemIcon,bean.getIcon());
        // Both branches set an image, so a recycled holder never keeps an old mark.
        if (position == positions) {
            holder.ivSwiItemSelect.setImageResource(R.mipmap.ding_xuan);
        } else {
            holder.ivSwiItemSelect.setImageResource(R.mipmap.ding_buxuan);
        }
        // A fresh listener capturing the bind-time position is attached on each bind. It calls
        // mOnItemClickListener without a null check, so the listener must be set before a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    public void setPositions(int ps) {
        positions = ps;
        // A full refresh rebinds every visible row, so the old selection loses its mark and the
        // new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // listCopy must be non-null; the adapter keeps the caller's list rather than a copy of it.
        return listCopy.size();
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_swi_item_type)
        TextView tvSwiItemType;
        @Nullable
        @BindView(R.id.iv_swi_item_select)
        ImageView ivSwiItemSelect;
        @Nullable
        @BindView(R.id.iv_swi_item_icon)
        RoundImageView ivSwiItemIcon;

        public MsgBusinessHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
