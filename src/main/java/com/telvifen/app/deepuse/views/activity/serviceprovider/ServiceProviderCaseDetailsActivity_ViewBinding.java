package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.TranslucentScrollView;

/**
 * Wires the case-details activity to its layout. The constructor looks up every annotated view in
 * the inflated source and stores it in the target's field. It also attaches the back-button click
 * handler. unbind reverses all of this, so the activity and views stop referencing each other once
 * the screen is gone.
 */
public class ServiceProviderCaseDetailsActivity_ViewBinding<T extends ServiceProviderCaseDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Back button kept only so unbind can detach its listener.
     */
    private View view2131296718;

    @UiThread
    public ServiceProviderCaseDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has the wrong type,
        // so a layout change fails here at bind time.
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TranslucentScrollView.class);
        target.ivCase = Utils.findRequiredViewAsType(source, R.id.iv_case, "field 'ivCase'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
        target.tvAcreage = Utils.findRequiredViewAsType(source, R.id.tv_acreage, "field 'tvAcreage'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        view2131296718 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // The debouncing listener ignores a second click that arrives before the first is handled,
        // so a double tap on back calls onClick once.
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
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields keeps the activity from holding on to the view tree after unbinding.
        target.layoutToolbar = null;
        target.tvTitle = null;
        target.scrollView = null;
        target.ivCase = null;
        target.recyclerView = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvTagName = null;
        target.tvAcreage = null;
        target.tvDes = null;

        // The listener is removed because it captures target, and the view would otherwise keep
        // the activity reachable.
        view2131296718.setOnClickListener(null);
        view2131296718 = null;

        this.target = null;
    }
}
