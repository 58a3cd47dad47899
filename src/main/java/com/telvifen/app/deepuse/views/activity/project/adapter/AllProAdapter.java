/*
 * Shows project records as list rows. onCreateViewHolder inflates the row layout and the holder
 * binds its views through KnifeKit. onBindViewHolder then copies one record's number, title,
 * customer, people names, status label and level icon into those views. Each row stores its
 * position as a tag, and a click sends that tag as text, plus the position, to the listener given
 * to setOnItemClickListener if one is set. Records come from the base class's data list, read by
 * position.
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

import javax.annotation.Nullable;

public class AllProAdapter extends RecyclerAdapter<ProjectPreparationModel.ResBean.DataBean,AllProAdapter.MsgBusinessHolder> {

    /**
     * Stays null until setOnItemClickListener is called. Clicks are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Kept so the status label can read its color resources.
     */
    private Context context;

    public AllProAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false lets the row use the parent's layout params,
        // while the RecyclerView adds the row itself.
        View item = inflater.inflate(R.layout.adapter_all_pro, parent, false);
        return new MsgBusinessHolder(item);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {
        // The click handler reads this tag back and sends it to the listener as a string; for
        // example, position 5 gives "5".
        holder.itemView.setTag(position);
        ProjectPreparationModel.ResBean.DataBean projectPreparationModel = data.get(position);
        holder.tvProItemBianhao.setText("项目编号："+projectPreparationModel.getPro_num());
        holder.tvProItemTitle.setText(projectPreparationModel.getPro_name());
        holder.tvProItemName.setText(projectPreparationModel.getCustomName());
        holder.tvProItemXiaoshou.setText(TextLengthUtils.textContent(projectPreparationModel.getSales_people()));
        holder.tvProItemSheji.setText(TextLengthUtils.textContent(projectPreparationModel.getDesign_people()));

        // Statuses 2 and 3 each get their own color and label, and any value of 4 or more shares a
        // third. For example, status 7 gets the same label as 4. Values below 2 set nothing here.
        int status = projectPreparationModel.getStatus();
        if (status == 2) {
            holder.tvProItemType.setTextColor(context.getResources().getColor(R.color.color_F59645));
            holder.tvProItemType.setText("深化中");
        }else if (status == 3) {
            holder.tvProItemType.setTextColor(context.getResources().getColor(R.color.color_99C363));
            holder.tvProItemType.setText("会审中");
        }else if (status >= 4) {
            holder.tvProItemType.setTextColor(context.getResources().getColor(R.color.color_ef5b5b));
            holder.tvProItemType.setText("已移交");
        }
        // Only levels 1, 2 and 3 set an icon. Any other level clears the icon.
        int customLevel = projectPreparationModel.getCustomLevel();
        if (customLevel == 2) {
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        }else if (customLevel == 3){
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        }else if (customLevel == 1){
            holder.ivProItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        }else {
            holder.ivProItemVip.setImageDrawable(null);
        }

        // A new listener is set on every bind and replaces the one from the row's earlier use. The
        // captured position is the one at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(v, v.getTag().toString(), position);
                }
            }
        });

    }

    /**
     * Every field is nullable because the binding looks each view up as optional.
     */
    public class MsgBusinessHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_pro_item_bianhao)
        TextView tvProItemBianhao;
        @Nullable
        @BindView(R.id.iv_pro_item_vip)
        ImageView ivProItemVip;
        @Nullable
        @BindView(R.id.tv_pro_item_title)
        TextView tvProItemTitle;
        @Nullable
        @BindView(R.id.tv_pro_item_name)
        TextView tvProItemName;
        @Nullable
        @BindView(R.id.tv_pro_item_xiaoshou)
        TextView tvProItemXiaoshou;
        @Nullable
        @BindView(R.id.tv_pro_item_sheji)
        TextView tvProItemSheji;
        @Nullable
        @BindView(R.id.tv_pro_item_type)
        TextView tvProItemType;
        public MsgBusinessHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(AllProAdapter.OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String text, int itemPosition);
    }
}
