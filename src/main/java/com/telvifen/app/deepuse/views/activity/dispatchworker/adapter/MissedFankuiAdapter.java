/*
 * Lists the opinion text of each MissedOrderModel.OpinionsBean, one row per bean in the caller's
 * list, using the recyleview_missed_fanhui layout. onCreateViewHolder inflates a row and caches
 * its single text view. onBindViewHolder copies getOpinion() into that view, and getItemCount
 * reports the list size.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.MissedOrderModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;

import java.util.List;

public class MissedFankuiAdapter extends RecyclerView.Adapter {

    private Context context;        //上下文
    /**
     * Held by reference, so after the caller changes this list it must notify the adapter for the
     * rows to follow.
     */
    private List<MissedOrderModel.OpinionsBean> datas;      //数据源
    private final LayoutInflater mLayoutInflater;
    private Boolean isShow=true;

    public void setOnClickListener(OnItemClickListener onClickListener) {
        mOnItemClickListener = onClickListener;
    }//RecyclerView的item点击事件

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * datas must be non-null, because getItemCount calls size() on it directly.
     */
    public MissedFankuiAdapter(Context context, List<MissedOrderModel.OpinionsBean> datas) {
        this.context = context;
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_missed_fanhui, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This cast succeeds because onCreateViewHolder creates no holder type other than
        // MoreViewHolder.
        final MissedFankuiAdapter.MoreViewHolder moreHolder = ((MissedFankuiAdapter.MoreViewHolder) holder);
        MissedOrderModel.OpinionsBean bean=datas.get(position);
        // The text is replaced on every bind, so a reused row never keeps an earlier opinion.
        moreHolder.tv_mis_fankui.setText(bean.getOpinion());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_mis_fankui;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // The single view is found once here and reused on every bind.
            tv_mis_fankui = itemView.findViewById(R.id.tv_mis_fankui);

        }

        public void setData(VipInfoModel bean) {

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
