/*
 * Lists the opinions given on a project change, over the data list held by the RecyclerAdapter
 * base. Each row loads the reviewer's avatar with Glide from the file host plus the avatar path,
 * and shows the reviewer's name and the add time as a day. Rows with a given opinion also show a
 * pass or fail label and text. The holder's views are filled through KnifeKit from the row layout
 * inflated in onCreateViewHolder.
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

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailOpinionModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.DateUtils;

public class ProjectChangeAdviceAdapter
        extends RecyclerAdapter<ProjectChangeDetailOpinionModel.ListBean, ProjectChangeAdviceAdapter.Holder> {

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectChangeAdviceAdapter(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_verify_construction_check_item, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final ProjectChangeDetailOpinionModel.ListBean model = data.get(position);
        Glide.with(mContext).load(ApiHelper.fileHost("https://files.example") + model.getU_head()).into(holder.ivHead);
        holder.tvName.setText(model.getU_name());
        // addtime is turned into a string and formatted by DateUtils.stampToDate with the pattern
        // yyyy-MM-dd, so only the day is shown.
        holder.tvDate.setText(DateUtils.stampToDate(String.valueOf(model.getAddtime()), "yyyy-MM-dd"));
        // When no opinion is given, state and text are cleared, so a recycled row shows blank.
        if (model.getMyOpinionStatus() != 0) {
            // A status of 1 counts as passed and shows a fixed approval text. Any other status,
            // for example 0 or 2, is shown as not passed, with the reviewer's own opinion text.
            if (model.getStatus() == 1) {
                holder.tvState.setText("【通过】");
                holder.tvState.setTextColor(getColor(R.color.color_F59645));
                holder.tvDes.setText("同意！");
            } else {
                holder.tvState.setText("【不通过】");
                holder.tvState.setTextColor(getColor(R.color.color_ef5b5b));
                holder.tvDes.setText(model.getOpinion());
            }
        } else {
            holder.tvState.setText("");
            holder.tvDes.setText("");
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Its views are filled by the companion ViewBinding class, reached through KnifeKit.bind in
     * the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_des)
        TextView tvDes;

        public Holder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
