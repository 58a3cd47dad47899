/*
 * Binds the view fields of VerifyConstructionCheckStandardAdapter.Holder in the ButterKnife
 * manner. The constructor looks up each view by ID inside source and writes it into the matching
 * package-visible Holder field. unbind sets every one of those fields back to null and then clears
 * target. Because of this, a second unbind call throws IllegalStateException.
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

public class VerifyConstructionCheckStandardAdapter$Holder_ViewBinding<T extends VerifyConstructionCheckStandardAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public VerifyConstructionCheckStandardAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is not found under source or the view has another
    // type; the quoted field description goes into the message.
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
    // target is null only after an earlier unbind, so the check stops a second unbind.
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

    // Cleared last so the guard above sees that this binding is finished.
    this.target = null;
  }
}
