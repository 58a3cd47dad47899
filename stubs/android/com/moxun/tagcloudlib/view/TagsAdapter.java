/*
 * Stand-in for TagCloudView (com.moxun.tagcloudlib), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Gives the TagCloudView its tag views; notifyDataSetChanged rebuilds them. */
public abstract class TagsAdapter {

    private TagCloudView mView;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public void notifyDataSetChanged() {
        if (mView != null) {
            mView.reload();
        }
    }

    void setView(TagCloudView view) {
        mView = view;
    }
}
