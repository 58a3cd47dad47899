/*
 * A RecyclerAdapter that lists the DataBean entries inside one PerProjectFilesListModel, using the
 * same row layout as PerProjectFilesAdapter. Each row shows the entry's name, and shows the
 * right-hand icon only when is_dir equals 1. A tap on a row is forwarded with its position to the
 * single listener set by setOnItemClickListener.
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

/**
 * 复用Adapter可用来替代gridview和listview
 */
public class PerProjectFilesDetailAdapter extends RecyclerAdapter<PerProjectFilesListModel.DataBean, PerProjectFilesDetailAdapter.Holder> {


    private Context mContext;
    /**
     * Set through setOnItemClickListener. Each row's click handler calls it directly.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public PerProjectFilesDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // This is the same item layout that PerProjectFilesAdapter uses, so both lists look alike.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_project_files_item, parent, false);
        return new PerProjectFilesDetailAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // data is the base RecyclerAdapter's list of DataBean entries.
        final PerProjectFilesListModel.DataBean adapterModel = data.get(position);
        // Only is_dir equal to 1 shows the icon. Values such as 0 or 2 hide it. Both branches set
        // visibility, so recycled holders are reset.
        if (adapterModel.getIs_dir()==1){
            holder.ivRight.setVisibility(View.VISIBLE);
        }else{
            holder.ivRight.setVisibility(View.GONE);
        }
        holder.tvName.setText(adapterModel.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is captured when the row is bound and passed unchanged to the listener.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int Position);
    }

    /**
     * KnifeKit.bind fills tvName and ivRight when the holder is built, before any bind call.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public Holder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
