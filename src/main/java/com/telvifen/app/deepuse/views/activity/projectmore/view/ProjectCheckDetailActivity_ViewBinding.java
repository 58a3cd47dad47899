/*
 * Wires a ProjectCheckDetailActivity to its inflated layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches click listeners to
 * the commit button and the back icon, and both listeners call the activity's one onViewClicked
 * handler with the clicked view. unbind undoes this by clearing the fields and listeners and
 * dropping the target, so it runs once after the constructor, and a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ProjectCheckDetailActivity_ViewBinding<T extends ProjectCheckDetailActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * These two fields keep the commit button and the back icon only so that unbind can remove the
     * listeners attached to them here.
     */
    private View view2131296334;
    private View view2131296718;

    @UiThread
    public ProjectCheckDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
        // view has another type, so layout and field types must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPatrolName = Utils.findRequiredViewAsType(source, R.id.tv_patrol_name, "field 'tvPatrolName'", TextView.class);
        target.tvSelectedTree = Utils.findRequiredViewAsType(source, R.id.tv_selected_tree, "field 'tvSelectedTree'", TextView.class);
        target.tvTrimProgress = Utils.findRequiredViewAsType(source, R.id.tv_trim_progress, "field 'tvTrimProgress'", TextView.class);
        target.tvCreatePerson = Utils.findRequiredViewAsType(source, R.id.tv_create_person, "field 'tvCreatePerson'", TextView.class);
        target.tvLatestDealTime = Utils.findRequiredViewAsType(source, R.id.tv_latest_deal_time, "field 'tvLatestDealTime'", TextView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.dealRecycleview = Utils.findRequiredViewAsType(source, R.id.deal_recycleview, "field 'dealRecycleview'", RecyclerView.class);
        target.llDeal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'llDeal'", LinearLayout.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_statename, "field 'tvState'", TextView.class);
        // The commit button is both stored in a field and given a click handler, so it is fetched
        // untyped first and then cast.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131296334 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled; onViewClicked tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon has a click binding but no field, so it is never cast.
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
        // A second unbind is refused instead of nulling fields on a target that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvPatrolName = null;
        target.tvSelectedTree = null;
        target.tvTrimProgress = null;
        target.tvCreatePerson = null;
        target.tvLatestDealTime = null;
        target.recycleview = null;
        target.dealRecycleview = null;
        target.llDeal = null;
        target.llState = null;
        target.tvState = null;
        target.btnCommit = null;

        // Both anonymous listeners capture the final target, so leaving them attached would keep
        // the activity reachable from its views.
        view2131296334.setOnClickListener(null);
        view2131296334 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;

        this.target = null;
    }
}
