/*
 * Shows MyBrickModel.ExtraBean.DataBean records in a RecyclerView, one adapter_brick_out row each.
 * onCreateViewHolder inflates a row into a MsgBusinessHolder whose TextViews are bound from that
 * row. onBindViewHolder fills in the title, the update time, a unit label picked by isZhuan and
 * the signed money value. onClick passes the clicked view and its tag, as text, to the listener
 * stored by setOnItemClickListener.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.MyBrickModel;
import com.telvifen.app.deepuse.utils.DateUtils;

import javax.annotation.Nullable;

public class BrickOutAdapter extends RecyclerAdapter<MyBrickModel.ExtraBean.DataBean,BrickOutAdapter.MsgBusinessHolder> implements View.OnClickListener {


    public BrickOutAdapter(Context context) {
        super(context);
    }

    /**
     *  设置回调监听
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_brick_out, parent, false
        );
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgBusinessHolder holder, int position) {
        MyBrickModel.ExtraBean.DataBean dataBean = data.get(position);
        holder.tvOutItemName.setText(dataBean.title);
        // updateTime is turned into a string before DateUtils.stampToDateTime formats it.
        holder.tvOutItemTime.setText(DateUtils.stampToDateTime(dataBean.updateTime+""));
        if(dataBean.isZhuan==0){
            holder.tvOutItemType.setText("元");
        }
        if(dataBean.isZhuan==1){
            holder.tvOutItemType.setText("砖");
        }
        // Non-negative amounts gain an explicit plus sign, and negative ones keep their own minus:
        // "12.5" shows "+12.5", "0" shows "+0" and "-3" shows "-3". A money string that is not a
        // number makes parseDouble throw NumberFormatException.
        if(Double.parseDouble(dataBean.money)>=0){
            holder.tvOutItemMoney.setText("+"+dataBean.money);
        }else {
            holder.tvOutItemMoney.setText(dataBean.money);
        }
    }

    /**
     *  回调方法接口
     */
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View v, String data);
    }


    @Override
    public void onClick(View view) {
        // Does nothing until a listener is registered, so clicks that arrive before
        // setOnItemClickListener is called are dropped.
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(view, view.getTag().toString());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public class MsgBusinessHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.tv_out_item_name)
        TextView tvOutItemName;
        @Nullable
        @BindView(R.id.tv_out_item_time)
        TextView tvOutItemTime;
        @Nullable
        @BindView(R.id.tv_out_item_money)
        TextView tvOutItemMoney;
        @Nullable
        @BindView(R.id.tv_out_item_type)
        TextView tvOutItemType;

        public MsgBusinessHolder(View convertView) {
            super(convertView);
            KnifeKit.bind(this,convertView);
        }
    }
}
