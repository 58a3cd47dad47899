/*
 * Shows system notice rows in a RecyclerView. Each row takes title, content and creation time from
 * a MsgNoticeModel.ListBean, and shows an unread marker when is_read is 0. Taps on a row go to the
 * single listener set through setOnItemClickListener. Each holder fills its @BindView fields
 * through KnifeKit when it is created, so onBindViewHolder can use them straight away.
 */
package com.telvifen.app.deepuse.adapter;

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
import com.telvifen.app.deepuse.model.MsgNoticeModel;

public class MessageNoticeAdapter extends RecyclerAdapter<MsgNoticeModel.ListBean, MessageNoticeAdapter.MsgNoticeHolder> {

    public MessageNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public MsgNoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the layout's own params are applied, while attachToRoot is false
        // because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_msgnotice, parent, false);
        return new MsgNoticeHolder(inflate);
    }

    @Override
    public void onBindViewHolder( MsgNoticeHolder holder, final int position) {
        // data is the item list kept by the RecyclerAdapter base class, and position indexes
        // straight into it.
        MsgNoticeModel.ListBean item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(item.getCreate_time());

        // Only 0 counts as unread. Any other value, for example 1 or 2, hides the marker with
        // GONE, so it takes no space in the row.
        if (item.getIs_read() == 0) {
            holder.iv_unread.setVisibility(View.VISIBLE);
        } else {
            holder.iv_unread.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was last bound.
                // setOnItemClickListener must have been called before any tap, since the field
                // starts out null.
                mOnItemClickListener.onItemClick(v, position); //调用点击事件接口实现的方法
            }
        });
    }

    public static class MsgNoticeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_head)
        View view_head;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.iv_unread)
        ImageView iv_unread;

        public MsgNoticeHolder(View itemView) {
            super(itemView);
            // The binding fills the annotated fields from itemView, so they must not be touched
            // before this line runs.
            KnifeKit.bind(this,itemView);
        }
    }

    /**
     * 选项点击的监听事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Only one listener is kept; a later call replaces the earlier one for every row, including
     * rows already bound.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
