/*
 * Binds the screen's title text, its recycler layout and its back button from the inflated layout
 * onto a ProjectFilesListShowActivity, and sends back-button clicks to its onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class ProjectFilesListShowActivity_ViewBinding<T extends ProjectFilesListShowActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    protected T target;

    /**
     * Keeps the back button so that unbind can remove the listener attached here.
     */
    private View view2131296718;

    @UiThread
    public ProjectFilesListShowActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.allXrecycleview = Utils.findRequiredViewAsType(source, R.id.all_xrecycleview, "field 'allXrecycleview'", XRecyclerContentLayout.class);
        // findRequiredView throws when the layout lacks this id, and the description string names
        // the missing binding in that error.
        view2131296718 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296718.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.allXrecycleview = null;

        // Removing the listener drops the anonymous listener's reference to the target, so the
        // view can no longer call into the activity.
        view2131296718.setOnClickListener(null);
        view2131296718 = null;

        this.target = null;
    }
}
