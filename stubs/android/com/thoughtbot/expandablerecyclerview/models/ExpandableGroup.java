/*
 * Stand-in for expandable-recycler-view (com.thoughtbot.expandablerecyclerview), which no registry
 * serves: only the members this project calls, written from those callers.
 */
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/** A group: a title shown as the header and the items shown under it when expanded. */
public class ExpandableGroup<T> {

    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    /** Number of child rows; a null item list counts as empty. */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
