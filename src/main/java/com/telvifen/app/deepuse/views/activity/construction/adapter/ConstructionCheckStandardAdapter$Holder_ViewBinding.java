/*
 * Binds the six view fields of a ConstructionCheckStandardAdapter.Holder. The constructor finds
 * each id in the row view, checks its type, and fails at once if a view is absent. unbind nulls
 * the same fields and the target; calling it a second time throws IllegalStateException.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ConstructionCheckStandardAdapter$Holder_ViewBinding<T extends ConstructionCheckStandardAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public ConstructionCheckStandardAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    target.llContentMain = Utils.findRequiredViewAsType(source, R.id.ll_content_main, "field 'llContentMain'", LinearLayout.class);
    // Unlike the confirm adapter's binding, this class looks up no remark box, operate row or
    // result buttons.
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCheckName = null;
    target.tvCheckState = null;
    target.tvDes = null;
    target.ivJt = null;
    target.llContentMain = null;
    target.llDetail = null;

    this.target = null;
  }
}
