/*
 * Finds the ten child views of one editable check-standard row by id, typed as TextView, EditText,
 * ImageView, LinearLayout or Button. It assigns them to the holder's package-visible fields, and
 * unbind() clears them again. A missing id or a wrong view type makes construction fail right
 * away.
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

/**
 * The type parameter lets the same binding serve the holder or a subclass of it. Every field
 * assigned here must exist in that holder.
 */
public class DoConstructionCheckStandardAdapter$Holder_ViewBinding<T extends DoConstructionCheckStandardAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public DoConstructionCheckStandardAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCheckState = Utils.findRequiredViewAsType(source, R.id.tv_check_state, "field 'tvCheckState'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // This is the note input. The adapter reads its text when the pass or fail button is pressed.
    target.etCheckMore = Utils.findRequiredViewAsType(source, R.id.et_check_more, "field 'etCheckMore'", EditText.class);
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    target.llContentMain = Utils.findRequiredViewAsType(source, R.id.ll_content_main, "field 'llContentMain'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    // This container holds the two judgement buttons. The adapter shows or hides it as a whole,
    // depending on checkStatus.
    target.llDoOperate = Utils.findRequiredViewAsType(source, R.id.ll_do_operate, "field 'llDoOperate'", LinearLayout.class);
    // The pass and fail buttons are bound separately, so each can get its own click handler.
    target.btnQualified = Utils.findRequiredViewAsType(source, R.id.btn_qualified, "field 'btnQualified'", Button.class);
    target.btnUnqualified = Utils.findRequiredViewAsType(source, R.id.btn_unqualified, "field 'btnUnqualified'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target is already null.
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

    // Setting the target to null last marks the binding as released.
    this.target = null;
  }
}
