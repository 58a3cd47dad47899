/*
 * Displays AllPaigongModel.ResBean.DataBean records in a RecyclerView, using the adapter_yuyue
 * layout for each row. onCreateViewHolder inflates the row and builds a MsgBusinessHolder that
 * calls KnifeKit.bind on itself. onBindViewHolder then sets the texts, picks a badge from the
 * customer level and hooks up a click handler for the row. That handler forwards taps to the one
 * listener kept by setOnItemClickListener, if any is set.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.utils.TextLengthUtils;

public class YuyueAdapter extends RecyclerAdapter<AllPaigongModel.ResBean.DataBean, YuyueAdapter.MsgBusinessHolder> {
    /**
     * Starts as null. It is checked on each tap, so it can be set or changed at any time.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public YuyueAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView, not this code, adds the row to the
        // parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yuyue, parent, false);
        return new YuyueAdapter.MsgBusinessHolder(v);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {
        // Reads the record at position from the list held by the RecyclerAdapter base class.
        AllPaigongModel.ResBean.DataBean home = data.get(position);

        holder.tvDisItemBianhao.setText(home.getWorkOrderNo());//派工编号
        holder.tvDisItemLeixing.setText(home.getTypeName());//派工类型
        holder.tvDisItemTitle.setText(home.getPro_name());//项目名称
        holder.tvDisItemName.setText(home.getCustomName());//客户姓名
        // These two names are passed through TextLengthUtils.textContent first. The four values
        // above are displayed as returned.
        holder.tvDisItemXiaoshou.setText(TextLengthUtils.textContent(home.getSales_name()));//销售人
        holder.tvDisItemSheji.setText(TextLengthUtils.textContent(home.getDesign_name()));//设计师

        // Levels 1, 2 and 3 each map to one badge. Other values show no badge.
        int levle = home.getCustomLevel();
        // Example: a level of 1 fails the tests for 2 and 3, then shows dis_vip_qingtong. A level
        // of -1 ends in the last branch.
        if (levle == 2) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        } else if (levle == 3) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        } else if (levle == 1) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        } else {
            // Needed because of holder reuse. Otherwise a row for a customer without a level would
            // show the previous record's badge.
            holder.ivDisItemVip.setImageDrawable(null);
        }

        // A new listener replaces the one from the row's earlier use on every bind. It reports the
        // position passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    /**
     * One listener serves all rows and takes effect immediately, including for rows that are
     * already bound. Null turns forwarding off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the tapped row and its position as of that row's most recent bind.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dis_item_bianhao)//派工单编号
        TextView tvDisItemBianhao;

        @BindView(R.id.iv_dis_item_vip)//客户VIP等级s
        ImageView ivDisItemVip;

        @BindView(R.id.tv_dis_item_title)//项目名称
        TextView tvDisItemTitle;

        @BindView(R.id.tv_dis_item_name)//客户姓名
        TextView tvDisItemName;

        @BindView(R.id.tv_dis_item_xiaoshou)//销售人
        TextView tvDisItemXiaoshou;

        @BindView(R.id.tv_dis_item_sheji)//设计师
        TextView tvDisItemSheji;

        @BindView(R.id.tv_dis_item_type)//派工类型label
        TextView tvDisItemType;

        @BindView(R.id.tv_dis_item_leixing)//派工类型
        TextView tvDisItemLeixing;

        public MsgBusinessHolder(View v) {
            super(v);
            // Runs in the constructor so the fields are set before onBindViewHolder first uses
            // them.
            KnifeKit.bind(this, v);
        }

    }


}
