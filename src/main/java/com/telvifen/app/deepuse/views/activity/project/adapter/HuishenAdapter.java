/*
 * Lists project entries for review as rows showing number, title, customer name, sales and design
 * people, status name and a level badge. It builds on RecyclerAdapter, whose data list supplies
 * each row. onCreateViewHolder inflates the row layout, the holder binds its fields through
 * KnifeKit, and onBindViewHolder then fills them and attaches a click handler. Clicks reach the
 * caller only through the listener set by setOnItemClickListener, which is read at click time and
 * so may be set at any point.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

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
import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.utils.TextLengthUtils;

/**
 * 会审列表
 */
public class HuishenAdapter extends RecyclerAdapter<ProjectPreparationModel.ResBean.DataBean, HuishenAdapter.MsgBusinessHolder> {

    /**
     * Receives the clicked row view, the row position as text taken from the row's tag, and the
     * bound position as an int.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String msg, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; clicks before then are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public HuishenAdapter(Context context) {
        super(context);

    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_huishen, parent, false);
        return new MsgBusinessHolder(v);
    }

    @Override
    public void onBindViewHolder(final MsgBusinessHolder holder, final int position) {
        // Stores the position on the row view so the click handler can hand it back as text; for
        // example, position 3 yields msg "3".
        holder.itemView.setTag(position);
        ProjectPreparationModel.ResBean.DataBean resBean = data.get(position);

        holder.tvProItemBianhao.setText("项目编号：" + resBean.getPro_num());
        holder.tvProItemTitle.setText(resBean.getPro_name());
        holder.tvProItemName.setText(resBean.getCustomName());
        // The sales and design names pass through TextLengthUtils.textContent before display,
        // while the other fields are shown as returned.
        holder.tvProItemXiaoshou.setText(TextLengthUtils.textContent(resBean.getSales_people()));
        holder.tvProItemSheji.setText(TextLengthUtils.textContent(resBean.getDesign_people()));
        holder.tvProItemType.setText(resBean.getStatusName());

        int vip = resBean.getCustomLevel();

        // Levels 2, 3 and 1 each get a badge; any other level clears the image, so a recycled row
        // shows no badge.
        if (vip == 2) {
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        } else if (vip == 3) {
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        } else if (vip == 1) {
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        } else {
            holder.ivProItemVip.setImageDrawable(null);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    // Both the tag and the captured position come from the latest bind of this row
                    // view, since each bind replaces the tag and the listener.
                    mOnItemClickListener.onItemClick(v, v.getTag().toString(), position);
                }
            }
        });

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pro_item_bianhao)
        TextView tvProItemBianhao;
        @BindView(R.id.iv_pro_item_vip)
        ImageView ivProItemVip;
        @BindView(R.id.tv_pro_item_title)
        TextView tvProItemTitle;
        @BindView(R.id.tv_pro_item_name)
        TextView tvProItemName;
        @BindView(R.id.tv_pro_item_xiaoshou)
        TextView tvProItemXiaoshou;
        @BindView(R.id.tv_pro_item_sheji)
        TextView tvProItemSheji;
        @BindView(R.id.tv_pro_item_type)
        TextView tvProItemType;


        /**
         * Binding happens in the constructor, so the fields are ready before the first
         * onBindViewHolder.
         */
        public MsgBusinessHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }

    }

}
