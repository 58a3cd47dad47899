/*
 * Fills the seven view fields of a parent check row from the inflated row by resource id: number,
 * type, title, person, arrow icon, create button and main layout. unbind later sets them all back
 * to null. The constructor must run before the holder's fields are used, and unbind may run only
 * once.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ProjectCheckAdapter$ParentHolder_ViewBinding<T extends ProjectCheckAdapter.ParentHolder> implements Unbinder {

    protected T target;

    @UiThread
    public ProjectCheckAdapter$ParentHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails fast with an exception that names the field if the layout lacks this
        // id or holds a view of a different class.
        target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_bianhao, "field 'tvBianhao'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_type, "field 'tvType'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_title, "field 'tvTitle'", TextView.class);
        target.tvFzr = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_name, "field 'tvFzr'", TextView.class);
        target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
        target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag; it is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBianhao = null;
        target.tvType = null;
        target.tvTitle = null;
        target.tvFzr = null;
        target.ivJt = null;
        target.tvCreate = null;
        target.llMain = null;

        // Dropping the target here is what makes any later unbind call throw.
        this.target = null;
    }
}
