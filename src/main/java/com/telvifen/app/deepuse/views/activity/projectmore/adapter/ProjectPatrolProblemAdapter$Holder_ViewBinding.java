/*
 * Looks up the description, date and NineGridView image grid of a patrol problem row by resource
 * id and stores them in the holder, then sets them back to null on unbind.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.telvifen.app.deepuse.R;

public class ProjectPatrolProblemAdapter$Holder_ViewBinding<T extends ProjectPatrolProblemAdapter.Holder> implements Unbinder {

    protected T target;

    @UiThread
    public ProjectPatrolProblemAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws with a message that names the field if the row layout has no view with this id or
        // if it has the wrong type.
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDes = null;
        target.tvDate = null;
        target.nineGrid = null;

        this.target = null;
    }
}
