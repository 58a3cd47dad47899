/*
 * Fills the ten view fields of a ConfirmConstructionCheckStandardAdapter.Holder from its row view
 * and clears them again on unbind. The constructor looks up each id in the source view and casts
 * it to the field's type. unbind nulls the same ten fields and then the target, so a second unbind
 * throws.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ConfirmConstructionCheckStandardAdapter$Holder_ViewBinding<T extends ConfirmConstructionCheckStandardAdapter.Holder> implements Unbinder {
  /**
   * Holder whose fields are written. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public ConfirmConstructionCheckStandardAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout has no view with this id or the view
    // is not of the given class. The quoted field name appears in that error message.
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.etCheckMore = Utils.findRequiredViewAsType(source, R.id.et_check_more, "field 'etCheckMore'", EditText.class);
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    target.llContentMain = Utils.findRequiredViewAsType(source, R.id.ll_content_main, "field 'llContentMain'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llDoOperate = Utils.findRequiredViewAsType(source, R.id.ll_do_operate, "field 'llDoOperate'", LinearLayout.class);
    target.btnQualified = Utils.findRequiredViewAsType(source, R.id.btn_qualified, "field 'btnQualified'", Button.class);
    target.btnUnqualified = Utils.findRequiredViewAsType(source, R.id.btn_unqualified, "field 'btnUnqualified'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call leaves this.target null, so calling unbind twice on one instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCheckName = null;
    target.tvCheckState = null;
    target.tvDes = null;
    target.etCheckMore = null;
    target.ivJt = null;
    target.llContentMain = null;
    target.llDetail = null;
    target.llDoOperate = null;
    target.btnQualified = null;
    target.btnUnqualified = null;

    // Dropping the target lets the holder be collected even if this binding object is still
    // referenced.
    this.target = null;
  }
}
