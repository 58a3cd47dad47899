/*
 * Shows a RecyclerView list of work order rows, one adapter_all row per
 * AllPaigongModel.ResBean.DataBean. onCreateViewHolder inflates the row, and MsgBusinessHolder
 * fills its views through KnifeKit. onBindViewHolder fills the texts, maps the numeric status to a
 * colored label and the customer level to an icon, and wires a row click. The click goes to the
 * listener registered with setOnItemClickListener, which receives the row's tag (its bound
 * position as a string) and the position.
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

public class AllAdapter extends RecyclerAdapter<AllPaigongModel.ResBean.DataBean, AllAdapter.MsgBusinessHolder> {

    /**
     * Stays null until setOnItemClickListener is called. While it is null, row clicks do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public interface OnRecyclerViewItemClickListener {
        /**
         * data is the row's position turned into a string, read back from the clicked view's tag.
         */
        void onItemClick(View view, String data, int position);
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dis_item_bianhao)
        TextView tvDisItemBianhao;
        @BindView(R.id.iv_dis_item_vip)
        ImageView ivDisItemVip;
        @BindView(R.id.tv_dis_item_title)
        TextView tvDisItemTitle;
        @BindView(R.id.tv_dis_item_name)
        TextView tvDisItemName;
        @BindView(R.id.tv_dis_item_xiaoshou)
        TextView tvDisItemXiaoshou;
        @BindView(R.id.tv_dis_item_sheji)
        TextView tvDisItemSheji;
        @BindView(R.id.tv_dis_item_type)
        TextView tvDisItemType;
        @BindView(R.id.tv_dis_item_leixing)
        TextView tvDisItemLeixing;

        public MsgBusinessHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. Those fields are null until this line has
            // run.
            KnifeKit.bind(this, itemView);
        }
    }

    public AllAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_all, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(final MsgBusinessHolder holder, final int position) {
        // The tag stores the position at bind time, and the click handler reads it back from the
        // view.
        holder.itemView.setTag(position);
        // data is the list held by RecyclerAdapter, and position must be a valid index into it.
        AllPaigongModel.ResBean.DataBean bean = data.get(position);
        holder.tvDisItemBianhao.setText(bean.getWorkOrderNo());
        holder.tvDisItemLeixing.setText(bean.getTypeName());
        holder.tvDisItemTitle.setText(bean.getPro_name());
        holder.tvDisItemName.setText(bean.getCustomName());
        // Sales_name and Design_name go through TextLengthUtils.textContent before display, unlike
        // the other fields.
        holder.tvDisItemXiaoshou.setText(TextLengthUtils.textContent(bean.getSales_name()));
        holder.tvDisItemSheji.setText(TextLengthUtils.textContent(bean.getDesign_name()));

        // Status is turned into a string so it can be compared with the string codes below. For
        // example, status 8 gives "8" and takes the third branch. Codes other than 5 to 11 match
        // no branch and leave tvDisItemType's text and color as they were.
        String button = bean.getStatus()+"";
        if (button.equals("5")){  //待派工
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_E95157));
            holder.tvDisItemType.setText("待派工");
        }else if (button.equals("6")){  //待接单
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_F29220));
            holder.tvDisItemType.setText("待接单");
        }else if (button.equals("8")){  //待预约
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_FAC230));
            holder.tvDisItemType.setText("待预约");
        }else if (button.equals("9")){  //待交底
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_7BBE49));
            holder.tvDisItemType.setText("待交底");
        }else if (button.equals("10")){  //交底中
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_009AB5));
            holder.tvDisItemType.setText("交底中");
        }else if (button.equals("7")){  //已接单
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_AC569D));
            holder.tvDisItemType.setText("已接单");
        }else if (button.equals("11")){  //已交底
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_3c649a));
            holder.tvDisItemType.setText("已交底");
        }
        // Only levels 1 to 3 set an icon; other levels clear the image.
        int vip = bean.getCustomLevel();
        if (vip == 2) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        } else if (vip == 3) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        }else if (vip == 1){
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        }else {
            holder.ivDisItemVip.setImageDrawable(null);
        }
        // A new listener replaces the previous one on every bind, so the captured position always
        // belongs to the current data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be clicked before a listener has been set.
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(v, v.getTag() + "", position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
