/*
 * Lists construction projects, one row each, with number, name, current stage, customer, a level
 * badge and a progress ring. onBindViewHolder copies these from the ProsListModel at that position
 * in the base class's data list. It colours the stage by name, picks the badge from the level, and
 * forwards a row tap to the base class's item click callback.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.telvifen.app.deepuse.model.construction.ProsListModel;
import com.telvifen.app.deepuse.views.view.CircleNumberProgressBar;

public class ConstructionAdapter extends RecyclerAdapter<ProsListModel, ConstructionAdapter.ViewHolder> {


    public ConstructionAdapter(Context context) {
        super(context);
    }

    @Override
    public ConstructionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_construction_fordo, parent, false);
        return new ConstructionAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ConstructionAdapter.ViewHolder holder, final int position) {
        final ProsListModel model = data.get(position);
        String nodeName = model.getCurrentNodeName();
        // The number gets a fixed text prefix, and the project name goes into the address view.
        holder.tv_project_num.setText("项目编号：" + model.getPro_num());
        holder.tv_project_address.setText(model.getPro_name());
        holder.tv_type.setText(nodeName);
        holder.tv_project_leader.setText(model.getCustomName());
        // equals is called on the literal, so a null stage name takes the else branch instead of
        // throwing. One stage name gets the first colour; every other name, including null, gets
        // the second.
        if ("水电".equals(nodeName)) {
            holder.tv_type.setTextColor(Color.parseColor("#5EB7BE"));
        } else {
            holder.tv_type.setTextColor(Color.parseColor("#C770C6"));
        }

        // Levels 3 and 2 have their own badges. Any other value falls to the level-1 badge; for
        // example, a level of 5, 0 or -1 shows construction_golden1.
        if (model.getCustomLevel() == 3) {
            holder.iv_rank.setImageResource(R.mipmap.construction_golden3);
        } else if (model.getCustomLevel() == 2) {
            holder.iv_rank.setImageResource(R.mipmap.construction_golden2);
        } else {
            holder.iv_rank.setImageResource(R.mipmap.construction_golden1);
        }
        // The percent is passed as it is, with no clamping in this method.
        holder.circle_bar.setProgress(model.getPercent());
        // The listener looks up the item from data at tap time, using the position captured at
        // bind. It always passes 0 as the third argument.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRecItemClick().onItemClick(position, data.get(position),
                        0, holder);
            }
        });
    }

    /**
     * A static nested class, unlike the holders in the two check-standard adapters, so it keeps no
     * reference to its adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_project_num)
        TextView tv_project_num;
        @BindView(R.id.tv_project_address)
        TextView tv_project_address;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.iv_rank)
        ImageView iv_rank;
        @BindView(R.id.tv_project_leader)
        TextView tv_project_leader;
        @BindView(R.id.circle_bar)
        CircleNumberProgressBar circle_bar;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
