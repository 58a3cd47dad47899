/*
 * Binds the title TextView and the XRecyclerView of ConstructionCheckRefuseActivity to its layout
 * by id, with no click handlers; unbind clears both fields once and throws if it is called again.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;

public class ConstructionCheckRefuseActivity_ViewBinding<T extends ConstructionCheckRefuseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConstructionCheckRefuseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, and the message names the
    // field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.xrecycleview = null;

    this.target = null;
  }
}
