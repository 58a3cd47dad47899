/*
 * Creates rows from adapter_construction_fordo for a RecyclerView whose MsgBusinessModel items are
 * held by the base RecyclerAdapter. Each holder binds its views through KnifeKit in its
 * constructor, so the fields are set before the RecyclerView asks for any bind. onBindViewHolder
 * receives the holder and position, and it is the place where an item's data would reach these
 * views.
 */
package com.telvifen.app.deepuse.adapter;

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

import com.android.tu.circlelibrary.CirclePercentBar;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.MsgBusinessModel;

public class ConstructionForDoAdapter extends RecyclerAdapter<MsgBusinessModel, ConstructionForDoAdapter.ConstructionForDoHolder> {

    public ConstructionForDoAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ConstructionForDoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving attachment to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_construction_fordo, parent, false);
        return new ConstructionForDoHolder(view);
    }

    @Override
    public void onBindViewHolder(ConstructionForDoHolder holder, int position) {

    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ConstructionForDoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_project_num)
        TextView tv_project_num;

        @BindView(R.id.tv_type)
        TextView tv_type;

        @BindView(R.id.iv_rank)
        ImageView iv_rank;

        @BindView(R.id.tv_project_address)
        TextView tv_project_address;

        @BindView(R.id.tv_project_leader)
        TextView tv_project_leader;

        @BindView(R.id.circle_bar)
        CirclePercentBar circle_bar;

        public ConstructionForDoHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
