/*
 * Finds the avatar image and the four text views of one review-opinion row by id and stores them
 * in the holder. unbind() clears them again, and a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class VerifyConstructionCheckAdviceAdapter$Holder_ViewBinding<T extends VerifyConstructionCheckAdviceAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public VerifyConstructionCheckAdviceAdapter$Holder_ViewBinding(T target, View source) {
    // Kept so that unbind() can clear the same holder's fields.
    this.target = target;

    // A missing id or a wrong view type in the row layout makes this lookup fail right away.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target left by the first unbind() is what makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvState = null;
    target.tvDes = null;

    // Cleared after the fields, which marks the binding as released.
    this.target = null;
  }
}
