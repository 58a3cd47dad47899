/*
 * Stand-in for expandable-recycler-view (com.thoughtbot.expandablerecyclerview), which no registry
 * serves: only the members this project calls, written from those callers.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Holder of a group header: a tap on the row expands or collapses the group. */
public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Receives the tap and answers whether the group is now expanded; set by the adapter. */
    public interface OnGroupClickListener {
        boolean onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            if (listener.onGroupClick(getAdapterPosition())) {
                expand();
            } else {
                collapse();
            }
        }
    }

    /** Called when the group opens. */
    public void expand() {
    }

    /** Called when the group closes. */
    public void collapse() {
    }
}
