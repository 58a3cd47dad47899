/*
 * Renders function entries in a RecyclerView, where each FunctionModel gives a string resource id
 * for the title and a drawable id for the icon. onBindViewHolder sets both by resource id. It then
 * attaches a click listener that passes the position, the model and the holder to the base
 * RecyclerAdapter's RecItemClick listener when one is set.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.FunctionModel;
import com.telvifen.app.deepuse.views.view.RoundImageView;

public class MainAdapter extends RecyclerAdapter<FunctionModel, MainAdapter.MainHolder> {
    private Context mContext;

    public MainAdapter(Context ctx) {
        super(ctx);
        this.mContext = ctx;
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main, parent, false);
        return new MainHolder(view);
    }

    @Override
    public void onBindViewHolder(final MainHolder holder, final int position) {
        // getTitleId goes to setText(int), so it must be a string resource id, not text to show.
        holder.tv_main.setText(data.get(position).getTitleId());
        holder.iv_tools_img.setImageResource(data.get(position).getDrawableId());

        // Reset on each bind, so a recycled holder reports the position it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                }
            }
        });
    }

    public static class MainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_main)
        TextView tv_main;

        @BindView(R.id.iv_tools_img)
        RoundImageView iv_tools_img;

        public MainHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
