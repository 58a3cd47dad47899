/*
 * Stand-in for ExpandTabView (com.warmtel.expandtab), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.warmtel.expandtab;

import android.content.Context;

import java.util.List;

/** Three-level drop-down list; reports the shown name and the id of each level. */
public class PopThreeListView<T extends PopTreeItem> extends PopLevelsView {

    public interface OnSelectListener {
        void getValue(String showText, String firstId, String secondId, String thirdId);
    }

    private OnSelectListener mListener;

    public PopThreeListView(Context context) {
        super(context, 3);
    }

    public void setOnSelectListener(ExpandPopTabView tabView, OnSelectListener listener) {
        setTabView(tabView);
        mListener = listener;
    }

    public void setAdapterData(List<T> data) {
        setFirstLevel(data);
    }

    @Override
    void report(String showText, String[] ids) {
        if (mListener != null) {
            mListener.getValue(showText, ids[0], ids[1], ids[2]);
        }
    }
}
