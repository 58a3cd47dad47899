/*
 * Binds one log entry per row: author, formatted time, text, an optional image note, a strip of
 * thumbnails, receiver names, and the comment and like counts. Thumbnails are created as new
 * ImageViews on every bind and loaded with Glide. Taps on the comment and like counts go to the
 * adapter's item callback with tags 2 and 3, along with the position and model, so the screen that
 * owns the callback decides what each tap does.
 */
package com.telvifen.app.deepuse.views.activity.processmanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.processmanage.ProcessLogModel;
import com.telvifen.app.deepuse.utils.DateUtils;

/**
 * 日志列表：发布人、时间、内容、图片、接收人，点评论数（tag 2）看评论，点赞数（tag 3）点赞
 */
public class ProcessManageLogAdapter extends RecyclerAdapter<ProcessLogModel, ProcessManageLogAdapter.ViewHolder> {

    public ProcessManageLogAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_process_manage_log, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProcessLogModel model = data.get(position);
        holder.tvName.setText(model.getDataCreateUserName());
        // The creation time is turned into a string and formatted by DateUtils.stampToDate with
        // the pattern yyyy-MM-dd HH:mm.
        holder.tvTime.setText(DateUtils.stampToDate(String.valueOf(model.getDataCreateTime()), "yyyy-MM-dd HH:mm"));
        holder.tvContent.setText(model.getDataContent());
        holder.tvImageNote.setText(model.getDataImageNote());
        // The note view is hidden when the note is null or empty, so it takes up no space in the
        // row.
        holder.tvImageNote.setVisibility(TextUtils.isEmpty(model.getDataImageNote()) ? View.GONE : View.VISIBLE);
        // Cleared first because a recycled holder still holds the thumbnails of an earlier entry.
        holder.llImages.removeAllViews();
        if (model.getDataImageUrl() != null) {
            // The thumbnail side is 72 dp converted to pixels. At density 3.0 that is 216 px, with
            // a right padding of 21 px (216 / 10 in integer math) as the gap between images.
            int size = (int) (context.getResources().getDisplayMetrics().density * 72);
            for (String url : model.getDataImageUrl()) {
                ImageView iv = new ImageView(context);
                iv.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setPadding(0, 0, size / 10, 0);
                Glide.with(context).load(url).into(iv);
                holder.llImages.addView(iv);
            }
        }
        // Receiver names are joined with the enumeration comma, and a null list leaves only the
        // label.
        String receivers = model.getDataReceiveUserNames() == null ? "" : TextUtils.join("、", model.getDataReceiveUserNames());
        holder.tvReceivers.setText("接收人：" + receivers);
        holder.tvComment.setText("评论 " + model.getCommentInfo());
        // An is_like value of 1 marks the entry as liked. Both the label prefix and the selected
        // state follow it, so any selected-state styling always matches the text.
        holder.tvLike.setText((model.getIs_like() == 1 ? "已赞 " : "点赞 ") + model.getLikeInfo());
        holder.tvLike.setSelected(model.getIs_like() == 1);
        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while no callback is registered.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, model, 2, holder);
                }
            }
        });
        holder.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, model, 3, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        TextView tvImageNote;
        LinearLayout llImages;
        TextView tvReceivers;
        TextView tvComment;
        TextView tvLike;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_log_name);
            tvTime = itemView.findViewById(R.id.tv_log_time);
            tvContent = itemView.findViewById(R.id.tv_log_content);
            tvImageNote = itemView.findViewById(R.id.tv_log_image_note);
            llImages = itemView.findViewById(R.id.ll_log_images);
            tvReceivers = itemView.findViewById(R.id.tv_log_receivers);
            tvComment = itemView.findViewById(R.id.tv_log_comment);
            tvLike = itemView.findViewById(R.id.tv_log_like);
        }
    }
}
