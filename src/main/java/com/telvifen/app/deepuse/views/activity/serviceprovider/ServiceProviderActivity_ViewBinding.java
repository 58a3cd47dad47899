/*
 * Binds the title, the right-hand city label and the tag cloud onto a ServiceProviderActivity and
 * sends clicks on the city label, back button and search button to its one onClick handler.
 * tv_right14 serves as both a field and a click target, so it is looked up once and reused. unbind
 * clears every field and listener and may run only once.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.moxun.tagcloudlib.view.TagCloudView;

public class ServiceProviderActivity_ViewBinding<T extends ServiceProviderActivity> implements Unbinder {
    protected T target;

    /**
     * These three fields hold the clickable views so that unbind can remove the listeners set
     * here.
     */
    private View view2131297719;
    private View view2131296718;
    private View view2131297720;

    @UiThread
    public ServiceProviderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A single local is reused for each clickable lookup, and the found view is also saved to
        // its own field before the listener is set.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right14, "field 'tvRight' and method 'onClick'");
        // castView checks that the view already found is a TextView, which avoids a second lookup
        // for the same id and fails with the field description if the type is wrong.
        target.tvRight = Utils.castView(view, R.id.tv_right14, "field 'tvRight'", TextView.class);
        view2131297719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tagCloud = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'tagCloud'", TagCloudView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view2131297720 = view;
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
        // A second unbind fails here before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvRight = null;
        target.tagCloud = null;

        // Removing each listener ends the views' references to the activity once the binding is
        // released.
        view2131297719.setOnClickListener(null);
        view2131297719 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131297720.setOnClickListener(null);
        view2131297720 = null;

        this.target = null;
    }
}
