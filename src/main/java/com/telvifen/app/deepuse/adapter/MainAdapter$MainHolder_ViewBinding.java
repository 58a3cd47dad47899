/*
 * Binds the title TextView and the RoundImageView icon of a function tile to
 * MainAdapter.MainHolder, and clears them in unbind. Both lookups are required, so the inflated
 * layout must provide both ids or binding throws. A second unbind finds no target and throws
 * IllegalStateException.
 */
package com.telvifen.app.deepuse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.RoundImageView;

public class MainAdapter$MainHolder_ViewBinding<T extends MainAdapter.MainHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MainAdapter$MainHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_main = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tv_main'", TextView.class);
    target.iv_tools_img = Utils.findRequiredViewAsType(source, R.id.iv_tools_img, "field 'iv_tools_img'", RoundImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_main = null;
    target.iv_tools_img = null;

    this.target = null;
  }
}
