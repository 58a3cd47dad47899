/*
 * Binds the views of SearchFriendActivity's layout to its fields and routes clicks on the back and
 * delete views to its onClick; unbind reverses this. Each lookup in the constructor is required,
 * so a missing view or one of the wrong type throws there. The two clickable views are held in
 * fields so unbind can detach their listeners, and clearing target in unbind makes any later
 * unbind throw.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class SearchFriendActivity_ViewBinding<T extends SearchFriendActivity> implements Unbinder {
    protected T target;

    private View view2131296718;
    private View view2131296735;

    @UiThread
    public SearchFriendActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        view2131296735 = view;
        // Clicks pass through the debouncing listener to target.onClick, which switches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.communicationadd_xrecycleview = Utils.findRequiredViewAsType(source, R.id.communicationadd_xrecycleview, "field 'communicationadd_xrecycleview'", XRecyclerContentLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296718 = view;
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
        // target becomes null only at the end of unbind, so this rejects a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.et_search = null;
        target.iv_delete = null;
        target.communicationadd_xrecycleview = null;

        // Detaching listeners first stops the views from keeping the activity reachable through
        // the captured target.
        view2131296735.setOnClickListener(null);
        view2131296735 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;

        this.target = null;
    }
}
