/*
 * Lists review opinions on a construction check. Each row has the reviewer's avatar, name, time, a
 * pass or fail label and an opinion text. onCreateViewHolder inflates the row, the Holder binds
 * its views through KnifeKit, and onBindViewHolder fills them from data.get(position). The avatar
 * is loaded with Glide using the stored context.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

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
import com.telvifen.app.deepuse.model.construction.VerifyConstructionCheckAdvice;
import com.telvifen.app.deepuse.utils.DateUtils;

public class VerifyConstructionCheckAdviceAdapter extends RecyclerAdapter<VerifyConstructionCheckAdvice.ListBean, VerifyConstructionCheckAdviceAdapter.Holder> {
    /**
     * Used as the Glide request context for loading avatars.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public VerifyConstructionCheckAdviceAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The field names and ids must match the lookups in the Holder view binding.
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

    @Override
    public VerifyConstructionCheckAdviceAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_verify_construction_check_item, parent, false);
        return new VerifyConstructionCheckAdviceAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final VerifyConstructionCheckAdviceAdapter.Holder holder, final int position) {
        final VerifyConstructionCheckAdvice.ListBean model = data.get(position);
        // Loads the avatar address from getU_head() into ivHead, so the image arrives after the
        // row is bound.
        Glide.with(mContext).load(model.getU_head()).into(holder.ivHead);
        holder.tvName.setText(model.getU_name());
        // addtime is turned into a string first, then formatted by DateUtils.stampToDate with the
        // pattern "yyyy-MM-dd HH:mm:ss".
        holder.tvDate.setText(DateUtils.stampToDate(String.valueOf(model.getAddtime()), "yyyy-MM-dd HH:mm:ss"));
        // Only status 1 counts as passed and shows the fixed text "同意！". Every other value, for
        // example 0 or 2, falls into the not-passed branch and shows the reviewer's opinion
        // instead.
        if (model.getStatus() == 1) {
            holder.tvState.setText("【通过】");
            holder.tvState.setTextColor(getColor(R.color.color_F59645));
            holder.tvDes.setText("同意！");
        } else {
            holder.tvState.setText("【不通过】");
            holder.tvState.setTextColor(getColor(R.color.color_ef5b5b));
            holder.tvDes.setText(model.getOpinion());
        }
    }

    /**
     * Stores the callback in mOnItemClickListener and replaces any earlier one.
     */
    public void setOnItemClickListener(VerifyConstructionCheckAdviceAdapter.OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback that takes the tapped view and its adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
