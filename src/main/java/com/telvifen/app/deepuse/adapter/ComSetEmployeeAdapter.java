/*
 * Lists a department's staff as checkable rows showing avatar, name and phone. Each
 * DepartmentStaffBean carries its own checked flag, which onBindViewHolder copies to the checkbox.
 * A tap on the row flips that flag, updates the checkbox and then tells the RecyclerAdapter
 * item-click listener.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.DepartmentInfoModel;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.view.CircleImageView;

public class ComSetEmployeeAdapter extends RecyclerAdapter<DepartmentInfoModel.DepartmentStaffBean, ComSetEmployeeAdapter.CommunicationViewHolder> {


    public ComSetEmployeeAdapter(Context context) {
        super(context);
    }

    @Override
    public CommunicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_communucationadd_content_item, parent, false);
        return new CommunicationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommunicationViewHolder holder, final int position) {
        final DepartmentInfoModel.DepartmentStaffBean departmentStaffBean = data.get(position);
        // The checkbox is reset from the model on every bind, because a recycled holder still
        // shows the state of the row it held before.
        holder.cbx_content.setChecked(departmentStaffBean.isHasChecked());
        ImageLoadHelper.loadHead(holder.iv_content_showicon, departmentStaffBean.getU_head());
        holder.tv_content_name.setText(departmentStaffBean.getU_name());
        holder.tv_content_phone.setText(departmentStaffBean.getU_phone());
        holder.ll_showtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling happens only when a listener is registered, so without one a tap
                // changes nothing.
                if (getRecItemClick() != null) {
                    // The order is model first, checkbox second and listener last, so the listener
                    // reads the already flipped flag. For example, an unchecked row arrives at the
                    // listener with isHasChecked true.
                    data.get(position).setHasChecked(!data.get(position).isHasChecked());
                    holder.cbx_content.setChecked(data.get(position).isHasChecked());
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                }
            }
        });
    }

    public static class CommunicationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_content_showicon)
        CircleImageView iv_content_showicon;
        @BindView(R.id.tv_content_name)
        TextView tv_content_name;
        @BindView(R.id.tv_content_phone)
        TextView tv_content_phone;
        @BindView(R.id.ll_showtype)
        LinearLayout ll_showtype;
        @BindView(R.id.cbx_content)
        CheckBox cbx_content;

        public CommunicationViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
