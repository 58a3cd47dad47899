/*
 * Shows the read-only list of check standards for one construction check. Each row holds a type
 * name, a status label and a description. onCreateViewHolder inflates the row layout, and the
 * Holder binds its views through KnifeKit. onBindViewHolder fills a row from data.get(position)
 * and sets a click handler on the row header. The handler expands or collapses the detail area and
 * flips the selected flag on the model object, so the expanded state lives in the data list rather
 * than in the view.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;

/**
 * 验收标准列表
 */
public class ConstructionCheckStandardUnDealAdapter extends RecyclerAdapter<DoConstructionCheckModel.CheckInfoBean.ListBean, ConstructionCheckStandardUnDealAdapter.Holder> {
    /**
     * Needed only in the click handler, to read the white background color from the resources.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ConstructionCheckStandardUnDealAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Field names and ids must match the lookups in the Holder view binding. KnifeKit.bind fills
     * these fields when the holder is constructed.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_name)
        TextView tvCheckName;
        @BindView(R.id.tv_check_state)
        TextView tvCheckState;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_jt)
        ImageView ivJt;
        @BindView(R.id.ll_content_main)
        LinearLayout llContentMain;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;

        public Holder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    @Override
    public ConstructionCheckStandardUnDealAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params come from the
        // RecyclerView without adding the row twice. RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_construction_check_standard_item, parent, false);
        return new ConstructionCheckStandardUnDealAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final ConstructionCheckStandardUnDealAdapter.Holder holder, final int position) {
        // The state label is made visible again on every bind, because rows are reused.
        holder.tvCheckState.setVisibility(View.VISIBLE);
        final DoConstructionCheckModel.CheckInfoBean.ListBean model = data.get(position);
        holder.tvCheckName.setText(model.getTypeName());

        // checkStatus 0 shows "未验收" and keeps the current text color. Status 1 shows "合格" in
        // color_3DAF2C, and status 2 shows "不合格" in color_ef5b5b.
        if (model.getCheckStatus() == 0) {
            holder.tvCheckState.setText("未验收");
        } else if (model.getCheckStatus() == 1) {
            holder.tvCheckState.setText("合格");
            holder.tvCheckState.setTextColor(getColor(R.color.color_3DAF2C));
        } else if (model.getCheckStatus() == 2) {
            holder.tvCheckState.setText("不合格");
            holder.tvCheckState.setTextColor(getColor(R.color.color_ef5b5b));
        }
        holder.tvDes.setText(model.getContent());

        // Each tap flips model.isSelected(). A collapsed row (false) gets the shape_main_bg
        // background, white texts, an up arrow and a visible detail area, and the flag becomes
        // true. The next tap restores the white background, dark name, grey state, down arrow and
        // hidden detail.
        holder.llContentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isSelected()) {
                    // The shape drawable from the expanded look is removed first, then a plain
                    // white color is set.
                    holder.llContentMain.setBackground(null);
                    holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    holder.tvCheckName.setTextColor(getColor(R.color.color_333333));
                    holder.tvCheckState.setTextColor(getColor(R.color.color_BCBCBC));
                    holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
                    holder.llDetail.setVisibility(View.GONE);
                    model.setSelected(false);
                } else {
                    holder.llContentMain.setBackground(getDrawable(R.drawable.shape_main_bg));
                    holder.tvCheckName.setTextColor(getColor(R.color.color_FFFFFF));
                    holder.tvCheckState.setTextColor(getColor(R.color.color_FFFFFF));
                    holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
                    holder.llDetail.setVisibility(View.VISIBLE);
                    model.setSelected(true);
                }
            }
        });
    }

    /**
     * Stores the callback in mOnItemClickListener.
     */
    public void setOnItemClickListener(ConstructionCheckStandardUnDealAdapter.OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback that takes the tapped view and its adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
