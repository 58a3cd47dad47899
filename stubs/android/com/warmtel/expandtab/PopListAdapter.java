/*
 * Stand-in for ExpandTabView (com.warmtel.expandtab), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.warmtel.expandtab;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Rows of one column: the item names, the chosen one highlighted. */
class PopListAdapter extends BaseAdapter {

    private Context context;
    private List<? extends PopItem> items = new ArrayList<>();
    private int selected = -1;

    PopListAdapter(Context context) {
        this.context = context;
    }

    void setItems(List<? extends PopItem> items) {
        this.items = items == null ? new ArrayList<PopItem>() : items;
        selected = -1;
        notifyDataSetChanged();
    }

    void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    int getSelected() {
        return selected;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PopItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        tv.setText(getItem(position).getName());
        boolean chosen = position == selected;
        tv.setTextColor(chosen ? 0xff3f8cff : 0xff333333);
        tv.setBackgroundColor(chosen ? 0xffe8f0ff : Color.TRANSPARENT);
        return tv;
    }
}
