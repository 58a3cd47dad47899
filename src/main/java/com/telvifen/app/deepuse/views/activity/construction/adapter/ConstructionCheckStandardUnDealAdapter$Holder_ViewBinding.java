/*
 * Finds the six child views of one row in the read-only check-standard list by id and stores them
 * in the holder's fields. unbind() later sets them to null. Each lookup is required, so a layout
 * that lacks one of these ids, or gives it a different view type, fails while the holder is being
 * built, not later during binding.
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

public class ConstructionCheckStandardUnDealAdapter$Holder_ViewBinding<T extends ConstructionCheckStandardUnDealAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public ConstructionCheckStandardUnDealAdapter$Holder_ViewBinding(T target, View source) {
    // The target is kept so that unbind() can find the same holder again. A null target also marks
    // the bindings as already released.
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails. The id and
    // the class must both match the row layout.
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    target.llContentMain = Utils.findRequiredViewAsType(source, R.id.ll_content_main, "field 'llContentMain'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws, because the first call has already set the target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCheckName = null;
    target.tvCheckState = null;
    target.tvDes = null;
    target.ivJt = null;
    target.llContentMain = null;
    target.llDetail = null;

    // The per-field nulls come first, then this line. Clearing the target here is what arms the
    // double-unbind check above.
    this.target = null;
  }
}
