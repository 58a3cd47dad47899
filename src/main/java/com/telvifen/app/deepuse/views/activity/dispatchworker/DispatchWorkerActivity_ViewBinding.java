/*
 * Connects a DispatchWorkerActivity to its layout. The constructor finds six required views and
 * stores them in the activity's fields. It attaches a click listener that forwards to
 * onViewClicked on three views: the tab layout, the back icon and the delete icon. Those three are
 * kept in numbered fields so unbind can remove their listeners after nulling the activity's
 * fields. unbind then clears target, and a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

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

public class DispatchWorkerActivity_ViewBinding<T extends DispatchWorkerActivity> implements Unbinder {
    protected T target;

    private View view2131296491;
    private View view2131296718;
    private View view2131296738;

    @UiThread
    public DispatchWorkerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etDisContent = Utils.findRequiredViewAsType(source, R.id.et_dis_content, "field 'etDisContent'", EditText.class);
        View view;
        // The tab layout both fills a field and gets a click listener, so it is found once as a
        // View and then cast, keeping one instance for both.
        view = Utils.findRequiredView(source, R.id.dis_tablayout, "field 'disTablayout' and method 'onViewClicked'");
        target.disTablayout = Utils.castView(view, R.id.dis_tablayout, "field 'disTablayout'", TabLayout.class);
        view2131296491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.disViewpage = Utils.findRequiredViewAsType(source, R.id.dis_viewpage, "field 'disViewpage'", NoScrollHorizontalViewPager.class);
        target.proXrecycleview = Utils.findRequiredViewAsType(source, R.id.pro_xrecycleview, "field 'proXrecycleview'", XRecyclerContentLayout.class);
        target.llProHide = Utils.findRequiredViewAsType(source, R.id.ll_pro_hide, "field 'llProHide'", LinearLayout.class);
        // The back and delete icons have no field in the activity. The numbered fields are the
        // only references kept to them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dis_delete, "method 'onViewClicked'");
        view2131296738 = view;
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
        // target is null only after an earlier unbind, which already cleared the numbered fields,
        // so removing their listeners below would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.etDisContent = null;
        target.disTablayout = null;
        target.disViewpage = null;
        target.proXrecycleview = null;
        target.llProHide = null;

        // Detaching the listeners drops the anonymous classes that capture target, so these views
        // no longer reach the activity.
        view2131296491.setOnClickListener(null);
        view2131296491 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131296738.setOnClickListener(null);
        view2131296738 = null;

        this.target = null;
    }
}
