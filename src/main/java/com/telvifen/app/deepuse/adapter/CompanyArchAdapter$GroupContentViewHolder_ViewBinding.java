/*
 * Binds the title text, the title container and the right-hand arrow of a group row to
 * CompanyArchAdapter.GroupContentViewHolder, then clears them in unbind. The lookups are optional,
 * so an id missing from the inflated layout leaves its field null instead of throwing. unbind may
 * run once; a second call finds no target and throws IllegalStateException.
 */
package com.telvifen.app.deepuse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class CompanyArchAdapter$GroupContentViewHolder_ViewBinding<T extends CompanyArchAdapter.GroupContentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyArchAdapter$GroupContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_communication_title = Utils.findOptionalViewAsType(source, R.id.tv_communication_title, "field 'tv_communication_title'", TextView.class);
    target.ll_title = Utils.findOptionalViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.iv_right = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_communication_title = null;
    target.ll_title = null;
    target.iv_right = null;

    this.target = null;
  }
}
