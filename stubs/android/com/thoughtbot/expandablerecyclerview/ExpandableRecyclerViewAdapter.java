/*
 * Stand-in for expandable-recycler-view (com.thoughtbot.expandablerecyclerview), which no registry
 * serves: only the members this project calls, written from those callers.
 */
package com.thoughtbot.expandablerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter over a list of groups: each group is one header row, followed by its items while it is
 * expanded. A tap on a header toggles it. The caller's list is read live, so it may be refilled in
 * place followed by notifyDataSetChanged.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    private static final int TYPE_GROUP = 2;
    private static final int TYPE_CHILD = 1;

    private List<? extends ExpandableGroup> groups;
    // 展开的组（按对象本身区分）
    private Set<ExpandableGroup> expanded = new HashSet<>();

    /**
     * Expansion is kept per group object, so after a refill only the same objects stay open. The
     * thoughtbot library keeps it by group index instead.
     */
    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /** Finds {group index, child index} of a flat row; child index -1 means the header itself. */
    private int[] locate(int flatPosition) {
        int pos = 0;
        for (int g = 0; g < groups.size(); g++) {
            ExpandableGroup group = groups.get(g);
            if (pos == flatPosition) {
                return new int[]{g, -1};
            }
            pos++;
            if (expanded.contains(group)) {
                int count = group.getItemCount();
                if (flatPosition < pos + count) {
                    return new int[]{g, flatPosition - pos};
                }
                pos += count;
            }
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ExpandableGroup group : groups) {
            count++;
            if (expanded.contains(group)) {
                count += group.getItemCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    /** Toggles the group whose header sits at flatPosition; answers true when it is now expanded. */
    @Override
    public boolean onGroupClick(int flatPosition) {
        int[] at = locate(flatPosition);
        if (at[0] < 0 || at[1] >= 0) {
            return false;
        }
        ExpandableGroup group = groups.get(at[0]);
        int count = group.getItemCount();
        if (expanded.remove(group)) {
            if (count > 0) {
                notifyItemRangeRemoved(flatPosition + 1, count);
            }
            return false;
        }
        expanded.add(group);
        if (count > 0) {
            notifyItemRangeInserted(flatPosition + 1, count);
        }
        return true;
    }
}
