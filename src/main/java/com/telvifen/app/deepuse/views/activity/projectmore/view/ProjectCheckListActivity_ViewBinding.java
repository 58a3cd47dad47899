/*
 * Binds a ProjectCheckListActivity's title, search box and list container by id, and routes
 * back-icon clicks to its onViewClicked. unbind clears those fields and the listener, and it may
 * run only once.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class ProjectCheckListActivity_ViewBinding<T extends ProjectCheckListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the back-icon listener, which holds a reference to the target
     * activity.
     */
    private View view2131296718;

    @UiThread
    public ProjectCheckListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws here, naming the quoted field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etDisContent = Utils.findRequiredViewAsType(source, R.id.et_dis_content, "field 'etDisContent'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_xrecycleview, "field 'recyclerView'", XRecyclerContentLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296718 = view;
        // A click arriving while an earlier one is still being handled is dropped.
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
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.etDisContent = null;
        target.recyclerView = null;

        // Detaching the listener releases the final target it captured.
        view2131296718.setOnClickListener(null);
        view2131296718 = null;

        this.target = null;
    }
}
