/*
 * Lists bank names in a RecyclerView where at most one row shows the selected marker. The adapter
 * holds one selected index, and every bind compares its row's position with it to pick ding_xuan
 * or ding_buxuan. A row click is only reported to the listener, which decides whether to call
 * setPositions and redraw.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.BankListModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter {


    private final LayoutInflater mLayoutInflater;
    private Context context;
    private List<BankListModel> datas;
    /**
     * Called on every row click without a null check, so setOnAddClickListener must be called
     * before the list can be tapped.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * -1 matches no row position, so no row is marked until setPositions is called.
     */
    private int positions=-1;   //初始化position

    public BankListAdapter(Context context, List<BankListModel> datas) {
        this.context = context;
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_bank_list, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, final int position) {
        MoreViewHolder holder = (MoreViewHolder) hold;
        BankListModel model= datas.get(position);
        holder.tv_wi_name.setText(model.getBank());

            if (positions == position) {  //定位全局选择position进行对比
                holder.iv_wi_choise.setImageResource(R.mipmap.ding_xuan);
            } else {
                holder.iv_wi_choise.setImageResource(R.mipmap.ding_buxuan);
            }


        hold.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, which the listener can
                // pass back to setPositions.
                mOnItemClickListener.onItemAddClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, so changes the caller makes to that list only
        // show after a notify call.
        return datas.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_wi_choise;
        private TextView tv_wi_name;


        public MoreViewHolder(Context context, final View itemView) {
            super(itemView);

            tv_wi_name = (TextView) itemView.findViewById(R.id.tv_wi_name);
            iv_wi_choise = (ImageView) itemView.findViewById(R.id.iv_wi_choise);
        }


        public void setData(VipInfoModel model) {

        }
    }

    public interface OnItemClickListener {
        void onItemAddClick(View v, int position);
    }

    public void setOnAddClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setPositions(int positions) {  //获取需要改变的position
        this.positions = positions;
        // notifyDataSetChanged rebinds every visible row, which is how the old selection loses its
        // marker and the new one gains it.
        notifyDataSetChanged();
    }

}
