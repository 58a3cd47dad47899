/*
 * Shows one row per AllPaigongModel.ResBean.DataBean from the list held by the RecyclerAdapter
 * base class, using the adapter_jiedan layout. onCreateViewHolder inflates a row and wraps it in
 * MsgBusinessHolder. onBindViewHolder copies the bean's values into the holder's bound views,
 * picks the level icon and installs a click handler. Each tap is forwarded to the listener given
 * to setOnItemClickListener, and is dropped while none is set.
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

public class JiedanAdapter extends RecyclerAdapter<AllPaigongModel.ResBean.DataBean, JiedanAdapter.MsgBusinessHolder> {

    /**
     * Stays null until setOnItemClickListener runs; clicks check it at tap time, so a listener set
     * after binding still receives them.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public JiedanAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_jiedan, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {
        // The tag carries the bound position, which the click handler turns into the id string;
        // for example, row 4 is reported as "4".
        holder.itemView.setTag(position);
        // data comes from the RecyclerAdapter base class, and position must lie within its size.
        AllPaigongModel.ResBean.DataBean dataBean = data.get(position);
        holder.tvDisItemBianhao.setText(dataBean.getWorkOrderNo());
        holder.tvDisItemLeixing.setText(dataBean.getTypeName());
        holder.tvDisItemTitle.setText(dataBean.getPro_name());
        holder.tvDisItemName.setText(dataBean.getCustomName());
        // The sales and design names go through TextLengthUtils.textContent, while the other texts
        // are set exactly as the bean returns them.
        holder.tvDisItemXiaoshou.setText(TextLengthUtils.textContent(dataBean.getSales_name()));
        holder.tvDisItemSheji.setText(TextLengthUtils.textContent(dataBean.getDesign_name()));
        // Only levels 1, 2 and 3 set an icon; any other level clears the image.
        int level=dataBean.getCustomLevel();
        if (level==2){
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        }else if (level==3){
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        }else if (level==1){
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        }else {
            holder.ivDisItemVip.setImageDrawable(null);
        }
        // A new listener is set on every bind, so a reused row reports the position of its latest
        // bind rather than the one it was created for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v,v.getTag().toString(),position);
                }
            }
        });
    }

    /**
     * The fields are not private, so the binding class in the same package can assign them and
     * clear them.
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

        public MsgBusinessHolder(View view) {
            super(view);
            // KnifeKit.bind fills the @BindView fields, and onBindViewHolder relies on all of them
            // being set.
            KnifeKit.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * id is the row tag as text, which is the same number as position.
         */
        void onItemClick(View view,String id, int position);
    }
}
