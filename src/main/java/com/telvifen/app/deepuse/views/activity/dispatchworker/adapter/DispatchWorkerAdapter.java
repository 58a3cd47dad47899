/*
 * Shows work orders as RecyclerView rows, each with its number, type, project, customer, sales and
 * design names, a colored status label and a level badge. onCreateViewHolder inflates a row and
 * wraps it in a MsgBusinessHolder, whose view fields are filled when it is constructed.
 * onBindViewHolder then reads the DataBean at the row's position from the superclass data list and
 * writes it into those fields. A click on a row is forwarded to the listener given to
 * setOnItemClickListener, which may be set before or after rows are bound.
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

public class DispatchWorkerAdapter extends RecyclerAdapter<AllPaigongModel.ResBean.DataBean, DispatchWorkerAdapter.MsgBusinessHolder> {

    public DispatchWorkerAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but with attachToRoot false lets the row take the parent's
        // layout params, while the RecyclerView still adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dispatch_worker, parent, false);

        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {

        // The position stored as the tag is read back on click and passed as the listener's String
        // argument, so position 3 gives "3".
        holder.itemView.setTag(position);

        AllPaigongModel.ResBean.DataBean bean = data.get(position);

        holder.tvDisItemBianhao.setText(bean.getWorkOrderNo());
        holder.tvDisItemLeixing.setText(bean.getTypeName());
        holder.tvDisItemTitle.setText(bean.getPro_name());
        holder.tvDisItemName.setText(bean.getCustomName());

        // Sales and design names go through TextLengthUtils.textContent, unlike the other fields,
        // which are set exactly as the bean returns them.
        holder.tvDisItemXiaoshou.setText(TextLengthUtils.textContent(bean.getSales_name()));
        holder.tvDisItemSheji.setText(TextLengthUtils.textContent(bean.getDesign_name()));

        // Map the work order status code to its label and color
        String status = "" + bean.getStatus();
        // Concatenating with "" turns the status into text whatever its type, so 10 becomes "10"
        // and is compared as a string. For example, status 7 passes the earlier checks and reaches
        // the branch after "10", which shows its label in color_AC569D.
        if (status.equals("5")){
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_E95157));
            holder.tvDisItemType.setText("待派工");
        }else if (status.equals("6")){
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_F29220));
            holder.tvDisItemType.setText("待接单");
        }else if (status.equals("8")){
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_FAC230));
            holder.tvDisItemType.setText("待预约");
        }else if (status.equals("9")){
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_7BBE49));
            holder.tvDisItemType.setText("待交底");
        }else if (status.equals("10")){
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_009AB5));
            holder.tvDisItemType.setText("交底中");
        }else if (status.equals("7")){
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_AC569D));
            holder.tvDisItemType.setText("已接单");
        }else if (status.equals("11")){
            holder.tvDisItemType.setTextColor(context.getResources().getColor(R.color.color_3c649a));
            holder.tvDisItemType.setText("已交底");
        }

        int customLevel = bean.getCustomLevel();
        // Levels other than 1, 2 or 3 clear the image, so a recycled row keeps no badge from an
        // earlier item.
        if (customLevel == 2) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        } else if (customLevel == 3) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        } else if (customLevel == 1) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        } else {
            holder.ivDisItemVip.setImageDrawable(null);
        }


        // The listener field is read when the row is clicked, not when it is bound, so a listener
        // set after binding still receives clicks. With no listener set, the click is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, v.getTag().toString(),position);
                }
            }
        });
    }

    /**
     * Receives row clicks. It is null until setOnItemClickListener is called, and setting it again
     * replaces the previous listener.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        /**
         * Called with the clicked row view, that row's tag as text, and the position the row was
         * bound at.
         */
        void onItemClick(View view, String data, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Holds the views of one row. Its fields are assigned by the matching ViewBinding class, whose
     * constructor takes this holder and the item view.
     */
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

        public MsgBusinessHolder(final View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
