/*
 * Shows each point of one service system as a row with its description, a step value, a count and
 * an editable remark. The user's changes go straight back into the point beans of the list the
 * adapter was given. The minus and plus buttons move the count by the step parsed from
 * getConstruction(). Remark edits go through a per-holder watcher that is swapped on each bind.
 * Every change also calls setPoClick(1), so whoever owns the list can read the new values and see
 * which points were touched.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.TaskEnvironModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;

import java.util.List;

/**
 * 派遣点中点的详情
 */
public class PointRecycleviewAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater mLayoutInflater;
    /**
     * Held by reference, so the beans the rows edit are the caller's own objects.
     */
    private List<TaskEnvironModel.ServiceSystemBean.PointBean> datas;
    private OnAddItemClickListener mOnAddItemClickListener = null;
    private OnDeleteClickListener mOnDeleteClickListener = null;

    public interface OnAddItemClickListener {
        public void onItemAddClick(View view, int position);

    }

    public interface OnDeleteClickListener {
        public void onDeleteClick(View view, int position);

    }




    public PointRecycleviewAdapter(Context context, List<TaskEnvironModel.ServiceSystemBean.PointBean> datas) {
        this.context = context;
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the row's root gets its layout params from the
        // RecyclerView when it is added.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_location_point, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MoreViewHolder instances.
        final MoreViewHolder viewHolder= (MoreViewHolder) holder;
        final TaskEnvironModel.ServiceSystemBean.PointBean bean=datas.get(position);
        viewHolder.tv_ser_po_name.setText(bean.getPointDescription());
        // Detaching must come before the setText below. Otherwise setting this bean's remarks
        // would fire the old watcher, copy the text into the previously bound bean and mark that
        // bean as touched too.
        if (viewHolder.remarksWatcher != null) {
            viewHolder.et_ser_po_remarks.removeTextChangedListener(viewHolder.remarksWatcher);
        }
        viewHolder.et_ser_po_remarks.setText(bean.getRemarks());
        // The step is kept as text; both buttons parse this same value as a double.
        viewHolder.tv_ser_po_jizhun.setText(bean.getConstruction()+"点");
        viewHolder.tv_ser_po_number.setText(bean.getNumber()+"");
        // The watcher of the previous bind is removed and a new one is added, so a recycled row
        // only updates its current bean.
        viewHolder.remarksWatcher = new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit marks the bean as touched through setPoClick(1).
                bean.setRemarks(editable.toString().trim());
                bean.setPoClick(1);
            }
        };
        viewHolder.et_ser_po_remarks.addTextChangedListener(viewHolder.remarksWatcher);
        viewHolder.iv_ser_po_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is marked before parsing, so a tap still marks it when the count is
                // already 0 or the step text fails to parse.
                bean.setPoClick(1);
                // A step that is not a number makes parseDouble throw a NumberFormatException
                // here, after the mark is set and before the count changes.
                double con=Double.parseDouble(bean.getConstruction());
                double number=bean.getNumber();
                // The result is held at zero, so with number 1 and step 2 the count ends at 0.
                if (number>0){
                    double sum=Math.max(0, number-con);
                    // The text and the bean are updated together, so the row matches the bean
                    // without a rebind; the count shows as a double, e.g. "0.0".
                    viewHolder.tv_ser_po_number.setText(sum+"");
                    bean.setNumber(sum);
                }
            }
        });

        viewHolder.iv_ser_po_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setPoClick(1);
                double con=Double.parseDouble(bean.getConstruction());
                double number=bean.getNumber();
                // There is no upper limit: a count of 3 with a step of 2.5 gives 5.5.
                double sum=number+con;
                viewHolder.tv_ser_po_number.setText(sum+"");
                bean.setNumber(sum);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Finds the row's views once. remarksWatcher remembers the watcher last attached to the
     * remarks field, so the next bind can detach it.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        private TextView  tv_ser_po_name;
        private TextView  tv_ser_po_jizhun,tv_ser_po_number;
        private ImageView iv_ser_po_jian,iv_ser_po_add;
        private EditText  et_ser_po_remarks;
        private OnInputChangeListener remarksWatcher;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            tv_ser_po_name = itemView.findViewById(R.id.tv_ser_po_name);
            tv_ser_po_jizhun = itemView.findViewById(R.id.tv_ser_po_jizhun);
            tv_ser_po_number=itemView.findViewById(R.id.tv_ser_po_number);
            iv_ser_po_jian = itemView.findViewById(R.id.iv_ser_po_jian);
            iv_ser_po_add=itemView.findViewById(R.id.iv_ser_po_add);

            et_ser_po_remarks=itemView.findViewById(R.id.et_ser_po_remarks);
        }

        public void setData(VipInfoModel vipInfoModel) {

        }

    }

    public void setOnAddClickListener(OnAddItemClickListener listener) {
        mOnAddItemClickListener = listener;
    }
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mOnDeleteClickListener = listener;
    }

}
