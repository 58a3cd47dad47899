/*
 * Fills rows of the adapter_jiaodizhong layout from work order DataBeans: number, type, project,
 * customer, sales and design names, plus a badge chosen by customer level. onCreateViewHolder
 * inflates a row into a MsgBusinessHolder. onBindViewHolder tags the row with its position, copies
 * the bean at that position into the holder's views and installs a click handler. The handler
 * passes the view, the tag as text and the position to the listener given to
 * setOnItemClickListener.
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

public class JiaodizhongAdapter extends RecyclerAdapter<AllPaigongModel.ResBean.DataBean, JiaodizhongAdapter.MsgBusinessHolder> {

    public JiaodizhongAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; the RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jiaodizhong, parent, false);

        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {

        // This tag must be set before any click, because the click handler calls
        // v.getTag().toString(); the row at position 0 reports "0".
        holder.itemView.setTag(position);

        AllPaigongModel.ResBean.DataBean bean = data.get(position);

        holder.tvDisItemBianhao.setText(bean.getWorkOrderNo());
        holder.tvDisItemLeixing.setText(bean.getTypeName());
        holder.tvDisItemTitle.setText(bean.getPro_name());
        holder.tvDisItemName.setText(bean.getCustomName());

        // textContent is applied to the sales and design names only.
        holder.tvDisItemXiaoshou.setText(TextLengthUtils.textContent(bean.getSales_name()));
        holder.tvDisItemSheji.setText(TextLengthUtils.textContent(bean.getDesign_name()));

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


        // A click checks for a listener at that moment, so clicks before setOnItemClickListener
        // are dropped and later clicks reach whichever listener was set last.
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
     * Null until a listener is set; it holds one listener at a time.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        /**
         * data is the row's tag as text, which onBindViewHolder sets to the same position.
         */
        void onItemClick(View view, String data, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Views of one row, assigned by JiaodizhongAdapter$MsgBusinessHolder_ViewBinding from this
     * holder and its item view.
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
