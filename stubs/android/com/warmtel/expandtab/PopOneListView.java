/*
 * Stand-in for ExpandTabView (com.warmtel.expandtab), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.warmtel.expandtab;

import android.content.Context;

import java.util.List;

/** One-level drop-down list. */
public class PopOneListView<T extends PopItem> extends PopLevelsView {

    public interface OnSelectListener {
        void getValue(String key, String showText);
    }

    private OnSelectListener mListener;

    public PopOneListView(Context context) {
        super(context, 1);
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
            mListener.getValue(ids[0], showText);
        }
    }
}
