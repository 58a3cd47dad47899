/*
 * Binds the title text and recycler layout onto a ServiceProviderCaseActivity and sends
 * back-button clicks to its onClick. unbind clears the fields, detaches the listener and may run
 * only once.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class ServiceProviderCaseActivity_ViewBinding<T extends ServiceProviderCaseActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener attached here.
     */
    private View view2131296718;

    @UiThread
    public ServiceProviderCaseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The lookup uses the recyclerContentLayout id, which must be present in the inflated
        // layout or the lookup throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
        view2131296718 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296718.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throwing on a second call means the already-nulled view field is never touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.recyclerView = null;

        // Removing the listener drops the view's path back into the activity.
        view2131296718.setOnClickListener(null);
        view2131296718 = null;

        this.target = null;
    }
}
