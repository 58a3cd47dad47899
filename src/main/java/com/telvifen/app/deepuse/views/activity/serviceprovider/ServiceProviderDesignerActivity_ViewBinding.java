/*
 * Binds the designer-list activity's title and content layout and routes back-button clicks to its
 * onClick. unbind clears the fields and the listener.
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

public class ServiceProviderDesignerActivity_ViewBinding<T extends ServiceProviderDesignerActivity> implements Unbinder {
    protected T target;

    private View view2131296718;

    @UiThread
    public ServiceProviderDesignerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
        // Throws if the layout has no back button, so a missing view is caught at bind time.
        view2131296718 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296718.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //目标对象的onClick方法
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.recyclerView = null;

        // Detaches the listener that captures target before dropping the view reference.
        view2131296718.setOnClickListener(null);
        view2131296718 = null;

        this.target = null;
    }
}
