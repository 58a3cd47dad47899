/*
 * Shows construction-check standard items as expandable rows. The header shows the type name and a
 * status label. getCheckStatus maps 0 to 未验收, 1 to 合格 and 2 to 不合格. The expanded part shows the
 * content and the note. Expansion is stored on each model through isSelected and setSelected.
 * onBindViewHolder redraws a row from that flag. A tap on the header changes both the views and
 * the flag directly, without asking the adapter to rebind. The items come from the data field of
 * the RecyclerAdapter superclass.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckStandardModel;

public class VerifyConstructionCheckStandardAdapter extends RecyclerAdapter<DoConstructionCheckStandardModel.CheckInfoBean.ListBean, VerifyConstructionCheckStandardAdapter.Holder> {

    /**
     * Used to read colors through getResources when the row is collapsed.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;//声明监听器

    public VerifyConstructionCheckStandardAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public VerifyConstructionCheckStandardAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_do_construction_check_standard_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final DoConstructionCheckStandardModel.CheckInfoBean.ListBean model = data.get(position);
        holder.tvCheckName.setText(model.getTypeName());
        // Hidden on every bind whatever the status, so the 合格 and 不合格 buttons never show from this
        // adapter.
        holder.llDoOperate.setVisibility(View.GONE);
        // Only an unchecked item keeps its note editable. A status other than 0, 1 or 2 matches no
        // branch, leaving the label and editability as the recycled holder had them.
        if (model.getCheckStatus() == 0) {
            holder.etCheckMore.setEnabled(true);
            // The text color for this status is set below together with the expanded state.
            holder.tvCheckState.setText("未验收");
        } else if (model.getCheckStatus() == 1) {
            holder.tvCheckState.setText("合格");
            holder.tvCheckState.setTextColor(getColor(R.color.color_3DAF2C));
            holder.etCheckMore.setEnabled(false);
        } else if (model.getCheckStatus() ==  2) {
            holder.tvCheckState.setText("不合格");
            holder.tvCheckState.setTextColor(getColor(R.color.color_ef5b5b));
            holder.etCheckMore.setEnabled(false);
        }
        // An expanded row paints both texts white, which overrides the status color just set.
        if (model.isSelected()) {
            holder.llContentMain.setBackground(getDrawable(R.drawable.shape_main_bg));
            holder.tvCheckName.setTextColor(getColor(R.color.color_FFFFFF));
            holder.tvCheckState.setTextColor(getColor(R.color.color_FFFFFF));
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
            holder.llDetail.setVisibility(View.VISIBLE);
        } else {
            // The drawable is removed first so the plain white color is what remains behind the
            // row.
            holder.llContentMain.setBackground(null);
            holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            holder.tvCheckName.setTextColor(getColor(R.color.color_333333));
            // A collapsed row keeps the status color from above for statuses 1 and 2; for example,
            // status 2 stays red. Only status 0 gets its dark gray here.
            if (model.getCheckStatus() == 0) {
                holder.tvCheckState.setTextColor(getColor(R.color.color_333333));
            }
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
            holder.llDetail.setVisibility(View.GONE);
        }
        holder.tvDes.setText(model.getContent());
        // The note is refilled from the model on each bind, so text left in a recycled EditText is
        // replaced.
        holder.etCheckMore.setText(model.getNote());

        // A new listener per bind, capturing this bind's holder and model so the tap changes the
        // right item.
        holder.llContentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Binding draws the state from isSelected(), so a tap toggles what is shown.
                if (model.isSelected()) {
                    // Collapsing must restore the status color that the white expanded style
                    // replaced; for example, status 1 goes back to green.
                    holder.llContentMain.setBackground(null);
                    holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    holder.tvCheckName.setTextColor(getColor(R.color.color_333333));
                    if (model.getCheckStatus() == 0) {
                        holder.tvCheckState.setTextColor(getColor(R.color.color_333333));
                    } else if (model.getCheckStatus() == 1) {
                        holder.tvCheckState.setTextColor(getColor(R.color.color_3DAF2C));
                    } else if (model.getCheckStatus() == 2) {
                        holder.tvCheckState.setTextColor(getColor(R.color.color_ef5b5b));
                    }
                    holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
                    holder.llDetail.setVisibility(View.GONE);
                    // The flag is updated together with the views so a later rebind draws the same
                    // state.
                    model.setSelected(false);
                } else {
                    holder.llContentMain.setBackground(getDrawable(R.drawable.shape_main_bg));
                    holder.tvCheckName.setTextColor(getColor(R.color.color_FFFFFF));
                    holder.tvCheckState.setTextColor(getColor(R.color.color_FFFFFF));
                    holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
                    holder.llDetail.setVisibility(View.VISIBLE);
                    // Only the model tapped is changed; other expanded rows stay expanded.
                    model.setSelected(true);
                }

            }
        });

    }


    /**
     * Fields stay non-private because ButterKnife-style binding writes them directly;
     * KnifeKit.bind in the constructor fills them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_name)
        TextView tvCheckName;
        @BindView(R.id.tv_check_state)
        TextView tvCheckState;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.et_check_more)
        EditText etCheckMore;
        @BindView(R.id.iv_jt)
        ImageView ivJt;
        @BindView(R.id.ll_content_main)
        LinearLayout llContentMain;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.ll_do_operate)
        LinearLayout llDoOperate;
        @BindView(R.id.btn_qualified)
        Button btnQualified;
        @BindView(R.id.btn_unqualified)
        Button btnUnqualified;

        public Holder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }


    //供外面调用的set方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //把监听器暴露给外面
    public interface OnRecyclerViewItemClickListener {
        /**
         * 当条目点击的时候
         *
         * @param view     点击的条目
         * @param position 条目的位置
         */
        void onItemClick(View view, int position);
    }
}
