/*
 * Butter Knife view binding for the activity. The constructor looks up each bound view in source,
 * assigns it into the target's fields, and attaches click listeners on the share, commit and back
 * views that forward to target.onClick. unbind undoes all of this: it nulls the fields, removes
 * the listeners and clears target, so it can run only once.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;

public class ProcessManageNodePhDetailActivity_ViewBinding<T extends ProcessManageNodePhDetailActivity> implements Unbinder {
    /**
     * Held until unbind. A null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * The three click views are kept so unbind can detach their listeners.
     */
    private View rlShareView;
    private View tvCommitView;
    private View ivBackView;

    @UiThread
    public ProcessManageNodePhDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has the wrong
        // type; the description string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The share view is both a field and a click target, so it is found once as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.rl_bass_share, "field 'rlShare' and method 'onClick'");
        target.rlShare = Utils.castView(view, R.id.rl_bass_share, "field 'rlShare'", RelativeLayout.class);
        rlShareView = view;
        // A DebouncingOnClickListener ignores further clicks that arrive in quick succession, so
        // one tap triggers a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_process_name = Utils.findRequiredViewAsType(source, R.id.tv_process_name, "field 'tv_process_name'", TextView.class);
        target.tv_custom_name = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tv_custom_name'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_contract_name = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tv_contract_name'", TextView.class);
        target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
        target.et_user_phone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'et_user_phone'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_begin_date = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tv_begin_date'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.recyclerViewPh = Utils.findRequiredViewAsType(source, R.id.recyclerViewPh, "field 'recyclerViewPh'", XRecyclerView.class);
        // The back view is bound only for its click handler; no field stores it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind call throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.rlShare = null;
        target.tv_process_name = null;
        target.tv_custom_name = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_contract_name = null;
        target.tv_project_name = null;
        target.et_user_name = null;
        target.et_user_phone = null;
        target.recyclerView = null;
        target.tv_commit = null;
        target.tv_begin_date = null;
        target.tv_end_date = null;
        target.recyclerViewPh = null;

        // Detaching the listeners drops the views' references to the activity through
        // target.onClick.
        rlShareView.setOnClickListener(null);
        rlShareView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
