/*
 * Shows file entries as RecyclerView rows over the data list held by the RecyclerAdapter base.
 * Each row inflates one layout, always hides the leading image, shows the trailing arrow only for
 * directory entries and shows the entry's name. A tap on a row is passed to the single listener
 * with the row's position. The click handler calls that listener directly, so
 * setOnItemClickListener must be called before any row can be tapped.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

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
import com.telvifen.app.deepuse.model.projectmore.PerProjectFilesListModel;

public class PerProjectFilesDetailShowAdapter extends RecyclerAdapter<PerProjectFilesListModel.DataBean, PerProjectFilesDetailShowAdapter.Holder> {

    private Context mContext;
    /**
     * Receives row taps; null until setOnItemClickListener is called.
     */
    private PerProjectFilesDetailShowAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public PerProjectFilesDetailShowAdapter(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_project_files_item, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final PerProjectFilesListModel.DataBean model = data.get(position);
        // The leading image is hidden for every entry, whatever its type.
        holder.ivHead.setVisibility(View.GONE);
        // An is_dir of 1 marks a folder and shows the arrow; any other value, for example 0, hides
        // it. Both branches set visibility, so a reused row never keeps the previous row's arrow.
        if (model.getIs_dir()==1){
            holder.ivRight.setVisibility(View.VISIBLE);
        }else {
            holder.ivRight.setVisibility(View.GONE);
        }
        holder.tvName.setText(model.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public Holder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView through KnifeKit; onBindViewHolder
            // needs them set before it runs.
            KnifeKit.bind(this, itemView);
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
