/*
 * Lists purchasable packages from a list handed in at construction. Each row shows the zhuan
 * count, the money, and money divided by zhuan rounded half-up to two decimals. The row's buy view
 * forwards the row position to the listener given through setOnClickListener. The list is kept by
 * reference, so getItemCount and every bind read its current contents.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;

import java.math.BigDecimal;
import java.util.List;

public class GoumaiZhuanAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<VipInfoModel.PackageArrBean> res;

    private final LayoutInflater mLayoutInflater;

    public GoumaiZhuanAdapter(Context context,List<VipInfoModel.PackageArrBean> res) {
        this.context = context;
        this.res = res;
        this.mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_ attributes from the XML are
        // not applied.
        return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.goumai_zhuan_recyleview,null) );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MoreViewHolder.
        MoreViewHolder holder1= (MoreViewHolder) holder;
        VipInfoModel.PackageArrBean packageArrBean=res.get(position);
        // Only the last row hides its left block. Every other row sets it visible again,
        // since a recycled holder may have hidden it.
        if (position==res.size()-1)
            holder1.ll_item_left.setVisibility(View.GONE);
        else
            holder1.ll_item_left.setVisibility(View.VISIBLE);
        int zhuan= packageArrBean.getZhuan();
        int money = packageArrBean.getMoney();
        double moneyUnit= (double) money;
        double aDouble = zhuan;
        // The quotient is computed in double before rounding. For example money 10 and zhuan 3
        // give 3.333…, which rounds to 3.33. A zhuan of 0 yields an infinite or NaN quotient, and
        // the BigDecimal constructor rejects that with NumberFormatException.
        BigDecimal c=new BigDecimal(moneyUnit/aDouble);
        double result =c.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        holder1.tv_zh_zhaun.setText(zhuan+"砖");
        holder1.tv_zh_money.setText(money+"");
        // Concatenating a double drops trailing zeros: money 30 and zhuan 100 give 0.30 after
        // rounding but display as "0.3".
        holder1.tv_zh_ping.setText(result+"");
        // The lambda captures the position seen at bind time. It calls the listener without a null
        // check, so setOnClickListener must run before any tap.
        holder1.tv_zh_mai.setOnClickListener(v->{
            mOnItemClickListener.onItemClick(v,position);
        });


    }


    @Override
    public int getItemCount() {
        // res must be non-null; its size is the row count.
        return res.size();
    }


    class MoreViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_zh_zhaun,tv_zh_money,tv_zh_ping,tv_zh_mai;
        private LinearLayout ll_item_left;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            tv_zh_zhaun=(TextView) itemView.findViewById(R.id.tv_zh_zhaun);
            tv_zh_money=(TextView) itemView.findViewById(R.id.tv_zh_money);
            tv_zh_ping=(TextView) itemView.findViewById(R.id.tv_zh_ping);
            tv_zh_mai=(TextView) itemView.findViewById(R.id.tv_zh_mai);
            ll_item_left=(LinearLayout) itemView.findViewById(R.id.ll_item_left);
        }

        public void setData(VipInfoModel detailVideoInfo){

        }

    }

    /**
     * Stays null until setOnClickListener is called.
     */
    private GoumaiZhuanAdapter.OnItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnItemClickListener {

        /**
         * position is the index into the list given at construction.
         */
        void onItemClick(View view, int position);
    }
    public void setOnClickListener(GoumaiZhuanAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
