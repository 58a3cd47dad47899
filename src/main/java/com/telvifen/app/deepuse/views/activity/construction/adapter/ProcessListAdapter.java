/*
 * Draws a vertical timeline of construction process steps from a list of ConstructionProcess
 * entries. getItemViewType marks position 0 as the top item and every other position as normal.
 * All rows share one layout, and onBindViewHolder only changes how the top line and the dot look
 * before ViewHolder.bindHolder fills in the time and station text.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.construction.ConstructionProcess;

import java.util.ArrayList;
import java.util.List;

public class ProcessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These types only switch the decoration inside one layout. They do not choose between
     * different layouts.
     */
    private static final int TYPE_TOP = 0; //顶端
    private static final int TYPE_NORMAL = 1; //普通条目
    private LayoutInflater inflater;
    /**
     * The empty default is replaced by the constructor's argument, which is kept by reference, not
     * copied.
     */
    private List<ConstructionProcess> traceList = new ArrayList<>(1);

    public ProcessListAdapter(Context context, List<ConstructionProcess> traceList) {
        inflater = LayoutInflater.from(context);
        this.traceList = traceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout is inflated for both view types.
        return new ViewHolder(inflater.inflate(R.layout.item_construction_process_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The first row hides the connector above it and gets the green dot. Every other row shows
        // the connector and the normal dot.
        if (getItemViewType(position) == TYPE_TOP) {
            viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_green);
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        }

        // The text is filled from the entry at the same position whose view type was checked
        // above.
        viewHolder.bindHolder(traceList.get(position));
    }

    @Override
    public int getItemCount() {
        return traceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three entries, position 0 is TYPE_TOP and positions 1 and 2 are
        // TYPE_NORMAL.
        if (position == 0) return TYPE_TOP;
        else return TYPE_NORMAL;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTopLine;
        private TextView tvDot;
        private TextView tvTime;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTopLine = itemView.findViewById(R.id.tvTopLine);
            tvDot = itemView.findViewById(R.id.tvDot);
        }

        /**
         * Shows the entry's accept time and accept station in the two text views.
         */
        public void bindHolder(ConstructionProcess trace) {
            tvTime.setText(trace.getAcceptTime());
            tvName.setText(trace.getAcceptStation());
        }
    }
}
