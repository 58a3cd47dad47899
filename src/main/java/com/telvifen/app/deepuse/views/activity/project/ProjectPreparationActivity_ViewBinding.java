/*
 * Connects the activity's view fields and click handler to the inflated layout. The constructor
 * looks up each view by id, checks its type and assigns it to the target's field. It then attaches
 * debounced click listeners to the back and delete icons that forward to onViewClicked. unbind
 * reverses this by nulling each field, detaching both listeners and clearing target, so calling it
 * twice throws.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

/**
 * 项目准备
 */

public class ProjectPreparationActivity_ViewBinding<T extends ProjectPreparationActivity> implements Unbinder {
    protected T target;

    /**
     * These fields are kept only so unbind can remove the click listeners from these two views.
     */
    private View view2131296718;
    private View view2131296798;

    @UiThread
    public ProjectPreparationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The Required lookups throw if the id is absent or the view has another type; the quoted
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etProContent = Utils.findRequiredViewAsType(source, R.id.et_pro_content, "field 'etProContent'", EditText.class);
        target.proTablayout = Utils.findRequiredViewAsType(source, R.id.pro_tablayout, "field 'proTablayout'", TabLayout.class);
        target.proViewpage = Utils.findRequiredViewAsType(source, R.id.pro_viewpage, "field 'proViewpage'", NoScrollHorizontalViewPager.class);
        target.proXrecycleview = Utils.findRequiredViewAsType(source, R.id.pro_xrecycleview, "field 'proXrecycleview'", XRecyclerContentLayout.class);
        target.llProHide = Utils.findRequiredViewAsType(source, R.id.ll_pro_hide, "field 'llProHide'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296718 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a double tap on back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pro_delete, "method 'onViewClicked'");
        view2131296798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, which makes a second call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.etProContent = null;
        target.proTablayout = null;
        target.proViewpage = null;
        target.proXrecycleview = null;
        target.llProHide = null;

        // Removing the listeners drops their references to the target activity.
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131296798.setOnClickListener(null);
        view2131296798 = null;

        this.target = null;
    }
}
