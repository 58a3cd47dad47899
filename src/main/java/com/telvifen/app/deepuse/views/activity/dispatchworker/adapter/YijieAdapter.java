/*
 * Fills a RecyclerView with AllPaigongModel.ResBean.DataBean records, each shown in an
 * adapter_yijie row. A row is created in onCreateViewHolder and wrapped in a MsgBusinessHolder,
 * whose constructor calls KnifeKit.bind. onBindViewHolder writes the record's fields and a level
 * badge into the holder and attaches a click handler. Clicks are sent to the single listener
 * stored by setOnItemClickListener, which is looked up at the moment of the click.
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

public class YijieAdapter extends RecyclerAdapter<AllPaigongModel.ResBean.DataBean, YijieAdapter.MsgBusinessHolder> {
    /**
     * Null until setOnItemClickListener is called. onClick checks it each time a row is tapped.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public YijieAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is used only for layout parameters. The RecyclerView attaches the row itself,
        // which is why attachToRoot is false.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yijie, parent, false);
        return new YijieAdapter.MsgBusinessHolder(v);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, final int position) {
        // data belongs to the RecyclerAdapter base class. position selects the record shown in
        // this row.
        AllPaigongModel.ResBean.DataBean home = data.get(position);

        holder.tvDisItemBianhao.setText(home.getWorkOrderNo());//派工编号
        holder.tvDisItemLeixing.setText(home.getTypeName());//派工类型
        holder.tvDisItemTitle.setText(home.getPro_name());//项目名称
        holder.tvDisItemName.setText(home.getCustomName());//客户姓名
        // The sales and designer names pass through TextLengthUtils.textContent. The work order
        // number, type, project and customer name are set unchanged.
        holder.tvDisItemXiaoshou.setText(TextLengthUtils.textContent(home.getSales_name()));//销售人
        holder.tvDisItemSheji.setText(TextLengthUtils.textContent(home.getDesign_name()));//设计师

        // Only levels 1, 2 and 3 set a badge image. Any other level clears the image.
        int levle = home.getCustomLevel();
        // Example: a level of 3 skips the first test and shows dis_vip_baiyin. A level of 5 passes
        // all three tests and reaches the last branch.
        if (levle == 2) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        } else if (levle == 3) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        } else if (levle == 1) {
            holder.ivDisItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        } else {
            // A reused holder could still show an earlier badge, so rows without a known level
            // must be cleared here.
            holder.ivDisItemVip.setImageDrawable(null);
        }

        // Setting a new listener on every bind overrides the one left from the row's previous
        // record. The reported position is fixed at the value this bind received.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * Applies to rows that are already on screen as well, because the field is read when a row is
     * tapped. Null disables click forwarding.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Called with the clicked row view and the position that row held at its last bind.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Not static, so every holder carries a reference to the adapter. Its view fields are null
     * until they are bound.
     */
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
            // The binding must happen in the constructor, before any onBindViewHolder call reads
            // these fields.
            KnifeKit.bind(this, v);
        }

    }


}
