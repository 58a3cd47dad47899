/*
 * Binds the four views of a member row (avatar, name, phone text, phone icon) to the fields of
 * CompanyArchAdapter.ChildContentViewHolder, and clears them again. Each lookup uses
 * findRequiredViewAsType, so a layout missing any of these ids fails at bind time instead of
 * leaving a null field. unbind nulls the fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.telvifen.app.deepuse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CircleImageView;

public class CompanyArchAdapter$ChildContentViewHolder_ViewBinding<T extends CompanyArchAdapter.ChildContentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyArchAdapter$ChildContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar is cast to CircleImageView, so the id must name a view of that class in the
    // layout.
    target.iv_content_showicon = Utils.findRequiredViewAsType(source, R.id.iv_content_showicon, "field 'iv_content_showicon'", CircleImageView.class);
    target.tv_content_name = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'tv_content_name'", TextView.class);
    target.tv_content_phone = Utils.findRequiredViewAsType(source, R.id.tv_content_phone, "field 'tv_content_phone'", TextView.class);
    target.iv_content_phone = Utils.findRequiredViewAsType(source, R.id.iv_content_phone, "field 'iv_content_phone'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_content_showicon = null;
    target.tv_content_name = null;
    target.tv_content_phone = null;
    target.iv_content_phone = null;

    this.target = null;
  }
}
