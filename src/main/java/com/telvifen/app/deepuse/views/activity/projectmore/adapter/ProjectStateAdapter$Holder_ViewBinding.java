/*
 * Fills the eight view fields of a ProjectStateAdapter.Holder from a row view and clears them
 * again. The constructor looks up each view by id in source, and Utils.findRequiredViewAsType
 * checks that the view exists and has the expected class. unbind nulls the same fields and then
 * drops target, so the holder no longer keeps those views.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.telvifen.app.deepuse.R;

public class ProjectStateAdapter$Holder_ViewBinding<T extends ProjectStateAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectStateAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field name so a failure names the field; source must contain all
    // eight ids with these classes or construction throws.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivLeaf = Utils.findRequiredViewAsType(source, R.id.iv_leaf, "field 'ivLeaf'", ImageView.class);
    target.tvDelayDate = Utils.findRequiredViewAsType(source, R.id.tv_delay_date, "field 'tvDelayDate'", TextView.class);
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    target.llContentMain = Utils.findRequiredViewAsType(source, R.id.ll_content_main, "field 'llContentMain'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;
    target.ivLeaf = null;
    target.tvDelayDate = null;
    target.ivJt = null;
    target.tvReason = null;
    target.nineGrid = null;
    target.llContentMain = null;
    target.llDetail = null;

    // Clearing target last is what the null check above relies on.
    this.target = null;
  }
}
