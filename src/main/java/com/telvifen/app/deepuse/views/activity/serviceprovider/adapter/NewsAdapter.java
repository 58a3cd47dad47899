/*
 * Lists news items as rows of image, title, summary and time, read from the NewsListModel at each
 * position of the inherited data list. onCreateViewHolder inflates the row, and the holder finds
 * its four views once. onBindViewHolder fills them and installs a click listener on the whole row
 * that passes the position and model to the item-click callback with tag 0.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.NewsListModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;

/**
 * 新闻：图片、标题、摘要、时间；点击整行 tag 0
 */
public class NewsAdapter extends RecyclerAdapter<NewsListModel, NewsAdapter.ViewHolder> {

    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_provider_news_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NewsListModel model = data.get(position);
        // sp_placeholder is given to the loader together with the model's image value.
        ImageLoadHelper.load(holder.ivNews, model.getImg(), R.drawable.sp_placeholder);
        holder.tvTitle.setText(model.getTitle());
        holder.tvDes.setText(model.getDes());
        // getAddTime is shown exactly as returned, with no formatting here.
        holder.tvTime.setText(model.getAddTime());
        // The listener is replaced on each bind, so a recycled row reports the news item it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(holder.getAdapterPosition(), model, 0, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivNews;
        TextView tvTitle;
        TextView tvDes;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ivNews = itemView.findViewById(R.id.iv_news);
            tvTitle = itemView.findViewById(R.id.tv_news_title);
            tvDes = itemView.findViewById(R.id.tv_news_des);
            tvTime = itemView.findViewById(R.id.tv_news_time);
        }
    }
}
