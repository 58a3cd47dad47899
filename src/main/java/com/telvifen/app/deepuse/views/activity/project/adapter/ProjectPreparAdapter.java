/*
 * Lists projects in preparation with the same row fields as the review list, but colors and labels
 * the status according to its code. RecyclerAdapter supplies the data list, and onCreateViewHolder
 * inflates the row layout into a holder bound through KnifeKit. onBindViewHolder fills the texts,
 * status, badge and click handler. setOnItemClickListener stores the single listener that clicks
 * are forwarded to.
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
 * 项目准备adapter
 */
public class ProjectPreparAdapter extends RecyclerAdapter<ProjectPreparationModel.ResBean.DataBean, ProjectPreparAdapter.MsgBusinessHolder> {

    /**
     * Called with the clicked row view, the row's tag as text, and the position captured at bind
     * time.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String msg, int position);
    }

    /**
     * Null until set; a click with no listener does nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectPreparAdapter(Context context) {
        super(context);

    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_project_prepar, parent, false);
        return new MsgBusinessHolder(v);
    }

    @Override
    public void onBindViewHolder(final MsgBusinessHolder holder, final int position) {
        // the click listener below reads the position back from the tag
        holder.itemView.setTag(position);
        ProjectPreparationModel.ResBean.DataBean resBean = data.get(position);

        holder.tvProItemBianhao.setText("项目编号：" + resBean.getPro_num());
        holder.tvProItemTitle.setText(resBean.getPro_name());
        holder.tvProItemName.setText(resBean.getCustomName());
        // Both people fields go through TextLengthUtils.textContent, while number, title and
        // customer name are shown as given, with the number behind a fixed label.
        holder.tvProItemXiaoshou.setText(TextLengthUtils.textContent(resBean.getSales_people()));
        holder.tvProItemSheji.setText(TextLengthUtils.textContent(resBean.getDesign_people()));
        // Status 2 and status 3 show getStatusName, each in its own color. Any status of 4 or more
        // shows the fixed label 已移交 in a third color, whatever getStatusName holds, so status 4
        // and status 5 look the same. Statuses below 2 match no branch and leave the view's text
        // and color as they are.
        int status = resBean.getStatus();
        if (status == 2) {
            /** 状态2，显示颜色是橙色*/
            holder.tvProItemType.setTextColor(context.getResources().getColor(R.color.color_F59645));
            holder.tvProItemType.setText(resBean.getStatusName());
        } else if (status == 3) {
            holder.tvProItemType.setTextColor(context.getResources().getColor(R.color.color_99C363));
            holder.tvProItemType.setText(resBean.getStatusName());
        } else if (status >= 4) {
            holder.tvProItemType.setTextColor(context.getResources().getColor(R.color.color_ef5b5b));
            holder.tvProItemType.setText("已移交");
        }

        int vip = resBean.getCustomLevel();

        // Only levels 1 to 3 set a badge; other values clear the image.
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
                    // Runs only when a listener is set; msg is the tag text, for example "0" for
                    // the first row.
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
         * The fields are bound here, before any onBindViewHolder call reads them.
         */
        public MsgBusinessHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }

    }

}
