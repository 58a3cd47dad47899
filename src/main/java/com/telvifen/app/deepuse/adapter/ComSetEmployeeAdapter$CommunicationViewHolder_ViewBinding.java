/*
 * Wires the five views of a ComSetEmployeeAdapter.CommunicationViewHolder, including its checkbox,
 * from its row view and later clears them. The constructor looks up each id under source and
 * stores the result in the holder's package-private field. unbind nulls those fields and then
 * drops target, so it can run only once per binder.
 */
package com.telvifen.app.deepuse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CircleImageView;

public class ComSetEmployeeAdapter$CommunicationViewHolder_ViewBinding<T extends ComSetEmployeeAdapter.CommunicationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ComSetEmployeeAdapter$CommunicationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent from source or the view found there has another type.
    target.ll_showtype = Utils.findRequiredViewAsType(source, R.id.ll_showtype, "field 'll_showtype'", LinearLayout.class);
    target.iv_content_showicon = Utils.findRequiredViewAsType(source, R.id.iv_content_showicon, "field 'iv_content_showicon'", CircleImageView.class);
    target.tv_content_name = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'tv_content_name'", TextView.class);
    target.tv_content_phone = Utils.findRequiredViewAsType(source, R.id.tv_content_phone, "field 'tv_content_phone'", TextView.class);
    target.cbx_content = Utils.findRequiredViewAsType(source, R.id.cbx_content, "field 'cbx_content'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_showtype = null;
    target.iv_content_showicon = null;
    target.tv_content_name = null;
    target.tv_content_phone = null;
    target.cbx_content = null;

    this.target = null;
  }
}
