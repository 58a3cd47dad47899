/*
 * Stand-in for ExpandTabView (com.warmtel.expandtab), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.warmtel.expandtab;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

/**
 * Side-by-side lists, one per level. Choosing an item with children lists them in the next column;
 * choosing one without (or in the last column) reports the pick and closes the drop-down.
 */
abstract class PopLevelsView extends LinearLayout {

    private static final int[] COLUMN_BG = {0xfff2f2f2, 0xfffafafa, 0xffffffff};

    private PopListAdapter[] adapters;
    private ExpandPopTabView tabView;

    PopLevelsView(Context context, int levels) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xffffffff);
        adapters = new PopListAdapter[levels];
        for (int i = 0; i < levels; i++) {
            final int level = i;
            ListView list = new ListView(context);
            list.setBackgroundColor(levels == 1 ? 0xffffffff : COLUMN_BG[i]);
            adapters[i] = new PopListAdapter(context);
            list.setAdapter(adapters[i]);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onPick(level, position);
                }
            });
            addView(list, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    void setTabView(ExpandPopTabView tabView) {
        this.tabView = tabView;
    }

    /** First-level options; deeper columns empty until something is chosen. */
    void setFirstLevel(List<? extends PopItem> items) {
        adapters[0].setItems(items);
        for (int i = 1; i < adapters.length; i++) {
            adapters[i].setItems(null);
        }
    }

    private void onPick(int level, int position) {
        adapters[level].setSelected(position);
        PopItem item = adapters[level].getItem(position);
        List<? extends PopTreeItem> children = item instanceof PopTreeItem ? ((PopTreeItem) item).getChildren() : null;
        if (level + 1 < adapters.length && children != null && !children.isEmpty()) {
            adapters[level + 1].setItems(children);
            for (int i = level + 2; i < adapters.length; i++) {
                adapters[i].setItems(null);
            }
            return;
        }
        // 各级选中项的 id，未到的级别为空串
        String[] ids = new String[adapters.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = i <= level ? adapters[i].getItem(adapters[i].getSelected()).getData_id() : "";
            if (ids[i] == null) {
                ids[i] = "";
            }
        }
        if (tabView != null) {
            tabView.onPicked(this, item.getName());
        }
        report(item.getName(), ids);
    }

    /** Hands the pick to the caller's listener. */
    abstract void report(String showText, String[] ids);
}
