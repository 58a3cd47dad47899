/*
 * Binds the title text and the recycler layout onto a ProjectStateActivity and attaches click
 * listeners to its back and add buttons. Both listeners call the same onViewClicked, which tells
 * them apart by view id. unbind clears the fields and listeners and may run only once.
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

public class ProjectStateActivity_ViewBinding<T extends ProjectStateActivity> implements Unbinder {
    protected T target;

    private View view2131296718;
    /**
     * Each clickable view is stored so that unbind can detach exactly the listeners this binding
     * set.
     */
    private View view2131296716;

    @UiThread
    public ProjectStateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_xrecycleview, "field 'recyclerView'", XRecyclerContentLayout.class);
        view2131296718 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // DebouncingOnClickListener suppresses rapid repeat taps, which stops a double tap from
        // launching the create screen twice.
        view2131296718.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296716 = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view2131296716.setOnClickListener(new DebouncingOnClickListener() {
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
        // Calling unbind twice fails here rather than dereferencing the views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.recyclerView = null;

        // Detaching the listeners stops the views from keeping the activity reachable after
        // unbind.
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131296716.setOnClickListener(null);
        view2131296716 = null;

        this.target = null;
    }
}
