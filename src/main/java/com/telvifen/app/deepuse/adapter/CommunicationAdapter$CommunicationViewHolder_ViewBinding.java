/*
 * Binds the five view fields of a CommunicationAdapter.CommunicationViewHolder from its row and
 * later clears them. findOptionalViewAsType leaves a field null when its id is missing from
 * source, so one binder serves holders built from either of the adapter's two row layouts. unbind
 * nulls the fields and then drops target.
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

public class CommunicationAdapter$CommunicationViewHolder_ViewBinding<T extends CommunicationAdapter.CommunicationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommunicationAdapter$CommunicationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is present but of another type still throws IllegalStateException naming the
    // field.
    target.tv_communication_title = Utils.findOptionalViewAsType(source, R.id.tv_communication_title, "field 'tv_communication_title'", TextView.class);
    target.iv_content_showicon = Utils.findOptionalViewAsType(source, R.id.iv_content_showicon, "field 'iv_content_showicon'", CircleImageView.class);
    target.tv_content_name = Utils.findOptionalViewAsType(source, R.id.tv_content_name, "field 'tv_content_name'", TextView.class);
    target.tv_content_phone = Utils.findOptionalViewAsType(source, R.id.tv_content_phone, "field 'tv_content_phone'", TextView.class);
    target.iv_content_phone = Utils.findOptionalViewAsType(source, R.id.iv_content_phone, "field 'iv_content_phone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_communication_title = null;
    target.iv_content_showicon = null;
    target.tv_content_name = null;
    target.tv_content_phone = null;
    target.iv_content_phone = null;

    this.target = null;
  }
}
