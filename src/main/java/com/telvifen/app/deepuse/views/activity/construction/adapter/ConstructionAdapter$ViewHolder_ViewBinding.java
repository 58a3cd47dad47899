/*
 * Assigns the six view fields of a ConstructionAdapter.ViewHolder by looking up their ids in the
 * row view, checking each view's type as it goes. unbind sets the fields back to null. It may run
 * only once per instance; after that the target is null and another call throws
 * IllegalStateException.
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
import com.telvifen.app.deepuse.views.view.CircleNumberProgressBar;

public class ConstructionAdapter$ViewHolder_ViewBinding<T extends ConstructionAdapter.ViewHolder> implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  protected T target;

  @UiThread
  public ConstructionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_project_num = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tv_project_num'", TextView.class);
    target.tv_project_address = Utils.findRequiredViewAsType(source, R.id.tv_project_address, "field 'tv_project_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
    target.tv_project_leader = Utils.findRequiredViewAsType(source, R.id.tv_project_leader, "field 'tv_project_leader'", TextView.class);
    // circle_bar is cast to the app's CircleNumberProgressBar, so the layout must use that class
    // for this id or binding fails.
    target.circle_bar = Utils.findRequiredViewAsType(source, R.id.circle_bar, "field 'circle_bar'", CircleNumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_project_num = null;
    target.tv_project_address = null;
    target.tv_type = null;
    target.iv_rank = null;
    target.tv_project_leader = null;
    target.circle_bar = null;

    this.target = null;
  }
}
