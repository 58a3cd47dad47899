/*
 * Fills the tvName and ivRight fields of a PerProjectFilesAdapter.Holder from its item view.
 * unbind nulls both fields and clears target, and a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class PerProjectFilesAdapter$Holder_ViewBinding<T extends PerProjectFilesAdapter.Holder>
    implements Unbinder {
  protected T target;

  @UiThread
  public PerProjectFilesAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required, so the lookup fails, and names the field, if the layout lacks
    // either id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check makes unbinding a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivRight = null;

    this.target = null;
  }
}
