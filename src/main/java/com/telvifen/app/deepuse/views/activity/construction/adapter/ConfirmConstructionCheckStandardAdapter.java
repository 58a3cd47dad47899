/*
 * Shows a list of check items, each with a name, a status label, a description and a remark box.
 * The user can expand an item and report it as passed or failed. onBindViewHolder paints text and
 * colours from the item's status and its selected flag, then wires three listeners. The header
 * toggles expansion by writing the flag back to the item. The two buttons pass the position, a
 * result code and the current remark text to the listener given to setOnItemClickListener. Rows
 * come from the base class's data list.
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
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;

public class ConfirmConstructionCheckStandardAdapter extends RecyclerAdapter<DoConstructionCheckModel.CheckInfoBean.ListBean, ConfirmConstructionCheckStandardAdapter.Holder> {

    /**
     * Receives button results. The button handlers call it without a null check, so it has to be
     * set before either button can be tapped.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Used only to read the white background colour from resources; the other colours come from
     * the base class's getColor.
     */
    private Context mContext;

    public ConfirmConstructionCheckStandardAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_do_construction_check_standard_item, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final DoConstructionCheckModel.CheckInfoBean.ListBean model = data.get(position);
        holder.tvCheckName.setText(model.getTypeName());
        // Text colour follows the status; the expanded look applied below overrides it. Any other
        // status value changes neither text nor enabled state.
        if (model.getCheckStatus() == 0) {
            // Status 0 is the only case that enables the remark box; statuses 1 and 2 disable it.
            holder.etCheckMore.setEnabled(true);
            holder.tvCheckState.setTextColor(getColor(R.color.color_BCBCBC));
            holder.tvCheckState.setText("未验收");
            // Every handled status hides the operate row, and nothing in this adapter makes it
            // visible.
            holder.llDoOperate.setVisibility(View.GONE);
        } else if (model.getCheckStatus() == 1) {
            holder.tvCheckState.setText("合格");
            holder.tvCheckState.setTextColor(getColor(R.color.color_3DAF2C));
            holder.llDoOperate.setVisibility(View.GONE);
            holder.etCheckMore.setEnabled(false);
        } else if (model.getCheckStatus() == 2) {
            holder.tvCheckState.setText("不合格");
            holder.tvCheckState.setTextColor(getColor(R.color.color_ef5b5b));
            holder.llDoOperate.setVisibility(View.GONE);
            holder.etCheckMore.setEnabled(false);
        }
        // A recycled holder keeps whatever the previous item set, so both branches set background,
        // name colour, arrow and detail visibility. The collapsed branch leaves tvCheckState with
        // the status colour chosen above.
        if (model.isSelected()) {
            holder.llContentMain.setBackground(getDrawable(R.drawable.shape_main_bg));
            holder.tvCheckName.setTextColor(getColor(R.color.color_FFFFFF));
            holder.tvCheckState.setTextColor(getColor(R.color.color_FFFFFF));
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
            holder.llDetail.setVisibility(View.VISIBLE);
        } else {
            holder.llContentMain.setBackground(null);
            holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            holder.tvCheckName.setTextColor(getColor(R.color.color_333333));
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
            holder.llDetail.setVisibility(View.GONE);
        }
        // Result code 1 comes from the qualified button and 2 from the unqualified one, the same
        // numbers the status branches above treat as passed and failed. The remark is read at tap
        // time, so text typed since the bind is included.
        holder.btnQualified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position, 1, holder.etCheckMore.getText().toString());
            }
        });
        // For example, tapping this button on row 3 with the remark "crack" calls
        // onItemClick(view, 3, 2, "crack"). The position is the one captured when the row was
        // bound.
        holder.btnUnqualified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position, 2, holder.etCheckMore.getText().toString());
            }
        });
        holder.tvDes.setText(model.getContent());
        // The remark box is refilled from the model on every bind. Text typed but not sent through
        // a button is lost when the row rebinds.
        holder.etCheckMore.setText(model.getNote());
        // A tap changes only this row's views and flag, without asking the adapter to rebind.
        // Other expanded rows stay open.
        holder.llContentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded state lives in the model, not the holder. Bind restores the look
                // from the model, and a tap toggles it.
                if (model.isSelected()) {
                    holder.llContentMain.setBackground(null);
                    holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    holder.tvCheckName.setTextColor(getColor(R.color.color_333333));
                    // When collapsing, the status colour goes back to the one for its status.
                    // Status 0 gets grey.
                    if (model.getCheckStatus() == 0) {
                        holder.tvCheckState.setTextColor(getColor(R.color.color_BCBCBC));
                    } else if (model.getCheckStatus() == 1) {
                        holder.tvCheckState.setTextColor(getColor(R.color.color_3DAF2C));
                    } else if (model.getCheckStatus() == 2) {
                        holder.tvCheckState.setTextColor(getColor(R.color.color_ef5b5b));
                    }
                    holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
                    holder.llDetail.setVisibility(View.GONE);
                    // Clearing the flag makes later binds of this item draw it collapsed.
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
     * Replaces any earlier listener; only one listener receives results at a time.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * The position is the one captured at bind time, the result is 1 for qualified or 2 for
         * unqualified, and the remark is the edit box text, possibly empty.
         */
        void onItemClick(View view, int position, int result, String remark);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * package-visible so the binding class in this package can assign them.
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

        public Holder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}
