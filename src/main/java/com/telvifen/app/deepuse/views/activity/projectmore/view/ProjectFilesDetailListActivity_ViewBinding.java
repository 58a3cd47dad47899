/*
 * Binds a ProjectFilesDetailListActivity's title and list container by id and sends back-icon
 * clicks to its onViewClicked. unbind clears the fields and the listener and refuses a second
 * call.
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

public class ProjectFilesDetailListActivity_ViewBinding<T extends ProjectFilesDetailListActivity> implements Unbinder {
    protected T target;

    /**
     * Lets unbind detach the back-icon listener, which holds the activity.
     */
    private View view2131296718;

    @UiThread
    public ProjectFilesDetailListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws, naming the quoted field, if the id is absent or the view is not of the expected
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.allXrecycleview = Utils.findRequiredViewAsType(source, R.id.all_xrecycleview, "field 'allXrecycleview'", XRecyclerContentLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.allXrecycleview = null;

        // Clearing the listener drops its reference to the target.
        view2131296718.setOnClickListener(null);
        view2131296718 = null;

        this.target = null;
    }
}
