/*
 * Lists project changes over the data list held by the RecyclerAdapter base. Each row shows the
 * labelled project number, project name, customer name, salesperson and a status whose color
 * depends on the status. Two tap targets per row start screens through Router. The create view
 * opens CreateProjectChangeActivity with the project id, name, number and the list screen's static
 * mobanID. The main area opens ProjectChangeDetailActivity with the change id. The context given
 * to the constructor is cast to Activity for these launches, so it must be an Activity.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeListModel;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateProjectChangeActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeDetailActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeListActivity;

public class ProjectChangeAdapter extends RecyclerAdapter<ProjectChangeListModel, ProjectChangeAdapter.Holder>
        implements View.OnClickListener {

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectChangeAdapter(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_project_change_item, parent, false);
        // The adapter itself becomes each row view's click listener; onClick below decides what is
        // forwarded.
        itemView.setOnClickListener(this);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        final ProjectChangeListModel model = data.get(i);
        holder.tvDisItemBianhao.setText("项目编号：" + model.getPro_num());
        holder.tvDisItemTitle.setText(model.getPro_name());
        holder.tvCustomName.setText(model.getCustomName());
        holder.tvDisItemXiaoshou.setText(model.getSales_people());
        // The status is matched on its exact name. A name outside these four cases leaves the
        // status text and color as the reused row last had them.
        if ("待确认".equals(model.getStatusName())) {
            holder.tvDisItemType.setText("待确认");
            holder.tvDisItemType.setTextColor(mContext.getResources().getColor(R.color.color_ef5b5b));
        } else if ("确认中".equals(model.getStatusName())) {
            holder.tvDisItemType.setText("确认中");
            holder.tvDisItemType.setTextColor(mContext.getResources().getColor(R.color.color_EACA5F));
        } else if ("审核中".equals(model.getStatusName())) {
            holder.tvDisItemType.setText("审核中");
            holder.tvDisItemType.setTextColor(mContext.getResources().getColor(R.color.color_F59645));
        } else if ("已审核".equals(model.getStatusName())) {
            holder.tvDisItemType.setText("已审核");
            holder.tvDisItemType.setTextColor(mContext.getResources().getColor(R.color.color_3DAF2C));
        }
        // Both listeners are set again on every bind, so each one captures this row's model and
        // replaces the one from the row's earlier use.
        holder.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mobanID is read from the list screen's static field when the tap happens, not
                // when the row is bound.
                Router.newIntent((Activity) mContext)
                        .putString("proId", String.valueOf(model.getPro_id()))
                        .putString("mobanID", ProjectChangeListActivity.mobanID)
                        .putString("proName", model.getPro_name())
                        .putString("proNum", model.getPro_num())
                        .to(CreateProjectChangeActivity.class)
                        .launch();
            }
        });
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change id is sent as a string under data_id; for example, id 42 is sent as
                // "42".
                Router.newIntent((Activity) mContext)
                        .putString("data_id", String.valueOf(model.getChangeID()))
                        .to(ProjectChangeDetailActivity.class)
                        .launch();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The item listener is optional; with none set, a tap on the row view does nothing here.
        if (mOnItemClickListener != null) {
            // The tapped row view must carry a non-null tag, whose toString value is what the
            // listener receives.
            mOnItemClickListener.onItemClick(v, v.getTag().toString());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dis_item_bianhao)
        TextView tvDisItemBianhao;
        @BindView(R.id.tv_dis_item_title)
        TextView tvDisItemTitle;
        @BindView(R.id.tv_custom_name)
        TextView tvCustomName;
        @BindView(R.id.tv_dis_item_xiaoshou)
        TextView tvDisItemXiaoshou;
        @BindView(R.id.tv_dis_item_sheji)
        TextView tvDisItemSheji;
        @BindView(R.id.tv_dis_item_type)
        TextView tvDisItemType;
        @BindView(R.id.tv_create)
        TextView tvCreate;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public Holder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }

    }

    /**
     * data is the string form of the tapped row view's tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }
}
