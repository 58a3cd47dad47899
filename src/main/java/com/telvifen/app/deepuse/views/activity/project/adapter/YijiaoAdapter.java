/*
 * Shows a list of project records as rows in a recycler view and reports row taps by position.
 * onCreateViewHolder inflates the row layout, and the holder fills its annotated view fields
 * through KnifeKit. onBindViewHolder then reads the record at that position from the base class's
 * data list. It writes the project number, name, customer, sales and design people and a level
 * icon. The click listener is optional and is read when the tap happens, so a listener set after
 * binding still receives taps.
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

public class YijiaoAdapter extends RecyclerAdapter<ProjectPreparationModel.ResBean.DataBean, YijiaoAdapter.MsgBusinessHolder> {
    /**
     * Stays null until setOnItemClickListener is called; taps on rows are ignored while it is
     * null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public YijiaoAdapter(Context context) {
        super(context);
    }

    @Override
    public YijiaoAdapter.MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler view adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yijiao, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {

        // The tag is overwritten on each bind, so it holds the position from the most recent bind
        // of this holder.
        holder.itemView.setTag(position);
        ProjectPreparationModel.ResBean.DataBean modelListBean = data.get(position);
        holder.tvProItemBianhao.setText("项目编号："+modelListBean.getPro_num());
        holder.tvProItemTitle.setText(modelListBean.getPro_name());
        holder.tvProItemName.setText(modelListBean.getCustomName());
        holder.tvProItemXiaoshou.setText(TextLengthUtils.textContent(modelListBean.getSales_people()));
        holder.tvProItemSheji.setText(TextLengthUtils.textContent(modelListBean.getDesign_people()));

        // Only levels 1, 2 and 3 set an icon; any other level clears the image.
        int customLevel = modelListBean.getCustomLevel();
        if (customLevel==2){
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        }else if (customLevel==3){
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        }else if (customLevel==1){
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        }else {
            // Holders are reused, so without this a row with another level would keep the icon of
            // the row shown before it, for example a level 2 icon on a level 0 row.
            holder.ivProItemVip.setImageDrawable(null);
        }
        // The position is captured when the row is bound, so the listener reports that index until
        // the row is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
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

        public MsgBusinessHolder(View view) {
            super(view);
            // Must run before onBindViewHolder touches any field, since the annotated fields stay
            // null until KnifeKit binds them.
            KnifeKit.bind(this, view);
        }
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Passing null turns tap reporting off again.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener OnRecyclerViewItemClickListener) {
        mOnItemClickListener = OnRecyclerViewItemClickListener;
    }
}
