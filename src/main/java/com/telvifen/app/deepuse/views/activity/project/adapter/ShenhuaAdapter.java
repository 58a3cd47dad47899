/*
 * Shows one row per project record from ProjectPreparationModel in a list, using MsgBusinessHolder
 * for the row's views. onCreateViewHolder inflates the adapter_shenhua row, and the holder's
 * constructor binds its annotated fields through KnifeKit. onBindViewHolder then fills every field
 * from the record at that position in the adapter's data list. Each bind also stores the position
 * as the row's tag and installs a click listener that forwards to the listener given through
 * setOnItemClickListener, if one is set.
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

public class ShenhuaAdapter extends RecyclerAdapter<ProjectPreparationModel.ResBean.DataBean, ShenhuaAdapter.MsgBusinessHolder> {

    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ShenhuaAdapter(Context context) {
        super(context);
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data, int position);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shenhua, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {
        // The click handler reads this tag back and passes it on as a string, so position 4
        // reaches the listener as "4".
        holder.itemView.setTag(position);
        ProjectPreparationModel.ResBean.DataBean model = data.get(position);
        holder.tvProItemBianhao.setText("项目编号：" + model.getPro_num());
        holder.tvProItemTitle.setText(model.getPro_name());

        holder.tvProItemName.setText(model.getCustomName());

        String sales_people = model.getSales_people();
        // Both the sales and the design names pass through TextLengthUtils.textContent before
        // display, rather than being shown as stored.
        String textContent = TextLengthUtils.textContent(sales_people);
        holder.tvProItemXiaoshou.setText(textContent);

        String design_people = model.getDesign_people();
        String designPeople = TextLengthUtils.textContent(design_people);
        holder.tvProItemSheji.setText(designPeople);

        holder.tvProItemType.setText(model.getStatusName());
        // Only levels 1, 2 and 3 set an icon; any other level clears the icon.
        int customLevel = model.getCustomLevel();
        if (customLevel == 2) {
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        } else if (customLevel == 3) {
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        } else if (customLevel == 1) {
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        } else {
            // Holders are recycled, so without this a row with level 0 would keep the icon drawn
            // for whatever record last used the same holder.
            holder.ivProItemVip.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注意这里使用getTag方法获取position
                if (mOnItemClickListener != null) {
                    // The tag string and the captured position are both set by the same bind, so
                    // they name the same row.
                    mOnItemClickListener.onItemClick(v, v.getTag().toString(), position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The annotated fields stay null until KnifeKit.bind runs in the constructor and fills them
     * from the ids given in the annotations.
     */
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

        public MsgBusinessHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}
