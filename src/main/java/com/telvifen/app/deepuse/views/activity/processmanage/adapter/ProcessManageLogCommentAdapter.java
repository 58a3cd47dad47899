/*
 * Binds one comment per row with the commenter's name, the time and the text, and has no click
 * handling.
 */
package com.telvifen.app.deepuse.views.activity.processmanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.processmanage.LogCommentModel;
import com.telvifen.app.deepuse.utils.DateUtils;

/**
 * 日志评论列表：评论人、时间、内容
 */
public class ProcessManageLogCommentAdapter extends RecyclerAdapter<LogCommentModel, ProcessManageLogCommentAdapter.ViewHolder> {

    public ProcessManageLogCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_process_manage_log_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogCommentModel model = data.get(position);
        // Name and content are set straight from the model, with no null handling in this adapter.
        holder.tvName.setText(model.getU_name());
        // The add time is converted to a string and passed to DateUtils.stampToDate with the
        // pattern yyyy-MM-dd HH:mm, the same format the log list uses.
        holder.tvTime.setText(DateUtils.stampToDate(String.valueOf(model.getAddtime()), "yyyy-MM-dd HH:mm"));
        holder.tvContent.setText(model.getComment());
    }

    /**
     * Looks up the three text views once per inflated row, so each bind only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_comment_name);
            tvTime = itemView.findViewById(R.id.tv_comment_time);
            tvContent = itemView.findViewById(R.id.tv_comment_content);
        }
    }
}
