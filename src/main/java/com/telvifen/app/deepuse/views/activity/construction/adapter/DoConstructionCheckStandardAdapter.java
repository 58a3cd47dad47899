/*
 * Lists check standards that the user can judge. Rows that are still unchecked show an editable
 * note together with pass and fail buttons. Pressing a button forwards the position, the status
 * code (1 = pass, 2 = fail) and the current note text to the registered
 * OnRecyclerViewItemClickListener. The adapter does not change checkStatus itself. The caller is
 * expected to update the model and rebind. Expansion is kept in each model's selected flag, and
 * applyExpandState draws it both during binding and on every header tap, so reused rows show the
 * state of their own item.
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

/**
 * 验收标准列表
 */
public class DoConstructionCheckStandardAdapter extends RecyclerAdapter<DoConstructionCheckModel.CheckInfoBean.ListBean, DoConstructionCheckStandardAdapter.Holder> {
    private Context mContext;
    /**
     * Must be set through setOnItemClickListener before a pass or fail button is tapped. The
     * button handlers call it without a null check.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DoConstructionCheckStandardAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The fields must match the lookups in the Holder view binding. KnifeKit.bind fills them when
     * the holder is constructed.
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

    @Override
    public DoConstructionCheckStandardAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the editable row layout, with attachToRoot false so that RecyclerView does the
        // attaching.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_do_construction_check_standard_item, parent, false);
        return new DoConstructionCheckStandardAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final DoConstructionCheckStandardAdapter.Holder holder, final int position) {
        // The item is captured as final, so the click handlers below change this same object even
        // after the row scrolls away.
        final DoConstructionCheckModel.CheckInfoBean.ListBean model = data.get(position);
        holder.tvCheckName.setText(model.getTypeName());
        // An unchecked row can be edited and shows the pass and fail buttons. A row already judged
        // hides them and locks the note. Text colors are applied again below together with the
        // expanded or collapsed look.
        if (model.getCheckStatus() == 0) {
            holder.etCheckMore.setEnabled(true);
            holder.tvCheckState.setText("未验收");
            holder.llDoOperate.setVisibility(View.VISIBLE);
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

        // Reports status 1 with the note text as it is at tap time. That text can differ from
        // model.getNote() if the user has edited it.
        holder.btnQualified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 1, holder.etCheckMore.getText().toString());
            }
        });
        // Same as the pass button, but reports status 2.
        holder.btnUnqualified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 2, holder.etCheckMore.getText().toString());
            }
        });

        // The note is filled from the model on every bind. Text typed but not yet submitted is
        // replaced when the row is rebound.
        holder.tvDes.setText(model.getContent());
        holder.etCheckMore.setText(model.getNote());


        // Draws the expanded or collapsed look from the model's flag. Without this, a reused row
        // would keep the look of its previous item.
        applyExpandState(holder, model);
        holder.llContentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag first and then redraws, so the view and the model cannot get out
                // of step.
                model.setSelected(!model.isSelected());
                applyExpandState(holder, model);
            }
        });
    }

    /**
     * Draws the header and detail area from model.isSelected(). Example: a row with checkStatus 1
     * is tapped and its state text turns white with the detail visible. After a second tap the
     * flag is false, the text goes back to color_3DAF2C and the detail is hidden.
     */
    private void applyExpandState(DoConstructionCheckStandardAdapter.Holder holder, DoConstructionCheckModel.CheckInfoBean.ListBean model) {
        // When collapsed, the status color is restored from checkStatus, because
        // expanding had turned it white.
        if (!model.isSelected()) {
            holder.llContentMain.setBackground(null);
            holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            holder.tvCheckName.setTextColor(getColor(R.color.color_333333));
            if (model.getCheckStatus() == 0) {
                holder.tvCheckState.setTextColor(getColor(R.color.color_BCBCBC));
            } else if (model.getCheckStatus() == 1) {
                holder.tvCheckState.setTextColor(getColor(R.color.color_3DAF2C));
            } else if (model.getCheckStatus() == 2) {
                holder.tvCheckState.setTextColor(getColor(R.color.color_ef5b5b));
            }
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
            holder.llDetail.setVisibility(View.GONE);
        } else {
            // Expanded look: a shaped background, white name and state text, an up arrow and a
            // visible detail area, whatever the checkStatus is.
            holder.llContentMain.setBackground(getDrawable(R.drawable.shape_main_bg));
            holder.tvCheckName.setTextColor(getColor(R.color.color_FFFFFF));
            holder.tvCheckState.setTextColor(getColor(R.color.color_FFFFFF));
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
            holder.llDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any earlier callback. Only one listener is kept.
     */
    public void setOnItemClickListener(DoConstructionCheckStandardAdapter.OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * qualifiedState is 1 for pass and 2 for fail. inputStr is the note text at the moment of the
     * tap.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position, int qualifiedState, String inputStr);
    }
}
