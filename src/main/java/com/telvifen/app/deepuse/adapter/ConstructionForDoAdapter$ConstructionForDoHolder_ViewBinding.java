/*
 * Connects the six views of a project row to ConstructionForDoAdapter.ConstructionForDoHolder:
 * project number, type, rank icon, address, leader and a CirclePercentBar ring. Every lookup is
 * required, so the inflated layout must contain all six ids with matching view classes or binding
 * throws. unbind releases the views and the target, and calling it twice throws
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

import com.android.tu.circlelibrary.CirclePercentBar;
import com.telvifen.app.deepuse.R;

public class ConstructionForDoAdapter$ConstructionForDoHolder_ViewBinding<T extends ConstructionForDoAdapter.ConstructionForDoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConstructionForDoAdapter$ConstructionForDoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_project_num = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tv_project_num'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
    target.tv_project_address = Utils.findRequiredViewAsType(source, R.id.tv_project_address, "field 'tv_project_address'", TextView.class);
    target.tv_project_leader = Utils.findRequiredViewAsType(source, R.id.tv_project_leader, "field 'tv_project_leader'", TextView.class);
    // The ring view is checked against CirclePercentBar from the circlelibrary package, so the
    // layout must declare that exact class.
    target.circle_bar = Utils.findRequiredViewAsType(source, R.id.circle_bar, "field 'circle_bar'", CirclePercentBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_project_num = null;
    target.tv_type = null;
    target.iv_rank = null;
    target.tv_project_address = null;
    target.tv_project_leader = null;
    target.circle_bar = null;

    this.target = null;
  }
}
