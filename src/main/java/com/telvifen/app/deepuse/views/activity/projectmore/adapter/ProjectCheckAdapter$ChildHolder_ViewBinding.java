/*
 * Finds the description, state and clickable layout views of a child check row by resource id and
 * stores them in the holder's fields, then clears those fields again when unbind is called.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ProjectCheckAdapter$ChildHolder_ViewBinding<T extends ProjectCheckAdapter.ChildHolder> implements Unbinder {

    protected T target;

    @UiThread
    public ProjectCheckAdapter$ChildHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists in the row or if it has
        // another type; the quoted text names the field in that error.
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_check_des, "field 'tvDes'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvState'", TextView.class);
        target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding works once: the target is nulled below, so a second call lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDes = null;
        target.tvState = null;
        target.ll_second = null;

        this.target = null;
    }
}
