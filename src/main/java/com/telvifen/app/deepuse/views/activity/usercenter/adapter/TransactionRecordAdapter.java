/*
 * Shows transaction history as two row kinds taken from the base class's data list. Items whose
 * isIndex flag is set become month header rows, and the rest become record rows. getItemViewType
 * turns the flag into VIEW_INDEX or VIEW_CONTENT, and onCreateViewHolder picks the layout from
 * that. onBindViewHolder calls getItemViewType again to pick the matching cast. Header items must
 * already be placed among the records in data, since the adapter inserts none itself.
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
import com.telvifen.app.deepuse.model.usercenter.TransactionRecordModel;
import com.telvifen.app.deepuse.utils.DateUtils;

import javax.annotation.Nullable;

public class TransactionRecordAdapter extends RecyclerAdapter<TransactionRecordModel.DataBean, RecyclerView.ViewHolder> {
    /**
     * View type for month header rows, returned for items with isIndex set.
     */
    public static final int VIEW_INDEX = 0;
    /**
     * View type for ordinary record rows.
     */
    public static final int VIEW_CONTENT = 1;

    public TransactionRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only VIEW_INDEX gets the header layout; every other view type falls through to the
        // record layout.
        if (viewType == VIEW_INDEX) {
            View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_index, parent, false);
            IndexViewHolder holder = new IndexViewHolder(view);
            // These holders have no lookup code of their own, so their views are found and
            // assigned here right after inflation.
            holder.tvIndex = (TextView) view.findViewById(R.id.tv_index);
            return holder;

        } else {
            View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_tansaction_record, parent, false);
            ContentViewHolder holder= new ContentViewHolder(view);
            holder.tv_rec_item_name = (TextView) view.findViewById(R.id.tv_rec_item_name);
            holder.tv_rec_item_time = (TextView) view.findViewById(R.id.tv_rec_item_time);
            holder.tv_rec_item_money = (TextView) view.findViewById(R.id.tv_rec_item_money);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionRecordModel.DataBean bean = data.get(position);
        // The cast below matches the holder created for this position, because the same
        // getItemViewType choice decided which holder was built.
        if (getItemViewType(position) == VIEW_INDEX) {
            String time = bean.updateTime;
            // A header reads updateTime as text with the year in characters 0–3 and the month in
            // characters 5–6. A string shaped like yyyy-MM… therefore shows the four year digits,
            // 年, then the two month digits. A string shorter than 7 characters throws
            // StringIndexOutOfBoundsException.
            String year = time.substring(0, 4);
            String month = time.substring(5, 7);
            ((IndexViewHolder) holder).tvIndex.setText(year + "年" + month);
        } else {
            ContentViewHolder holder1= (ContentViewHolder) holder;
            holder1.tv_rec_item_name.setText(bean.title);
            holder1.tv_rec_item_time.setText(DateUtils.stampToDateTime(bean.updateTime));
            // money is parsed as a double only to decide the sign prefix; the shown text is the
            // original string. "12.5" and "0" become "+12.5" and "+0", while "-3" stays "-3". A
            // null string throws NullPointerException, and non-numeric text throws
            // NumberFormatException.
            if (Double.parseDouble(bean.money)>= 0) {
                holder1.tv_rec_item_money.setText("+" + bean.money);
            } else
                holder1.tv_rec_item_money.setText(bean.money);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's isIndex flag alone decides the row kind.
        if (data.get(position).isIndex)
            return VIEW_INDEX;
        else
            return VIEW_CONTENT;
    }

    /**
     * tvIndex is assigned by onCreateViewHolder, not by this constructor.
     */
    public static class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;

        IndexViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its three fields are assigned by onCreateViewHolder right after inflation.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_rec_item_name,tv_rec_item_time,tv_rec_item_money;
        ContentViewHolder(View itemView) {
            super(itemView);
        }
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

        public MsgBusinessHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
