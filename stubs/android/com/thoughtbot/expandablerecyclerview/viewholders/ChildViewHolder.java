/*
 * Stand-in for expandable-recycler-view (com.thoughtbot.expandablerecyclerview), which no registry
 * serves: only the members this project calls, written from those callers.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Holder of a child row. */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
