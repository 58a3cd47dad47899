/*
 * Fills the eight view fields of a project-change row holder by looking up each id in the row
 * view, and nulls them in unbind. A lookup fails if its id is missing or the view is not of the
 * stated class, so the row layout must hold all eight ids with these view types. The constructor
 * is marked for the UI thread.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ProjectChangeAdapter$Holder_ViewBinding<T extends ProjectChangeAdapter.Holder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public ProjectChangeAdapter$Holder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.tvDisItemBianhao = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_bianhao, "field 'tvDisItemBianhao'", TextView.class);
    target.tvDisItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_title, "field 'tvDisItemTitle'", TextView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.tvDisItemXiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_xiaoshou, "field 'tvDisItemXiaoshou'", TextView.class);
    target.tvDisItemSheji = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_sheji, "field 'tvDisItemSheji'", TextView.class);
    target.tvDisItemType = Utils.findRequiredViewAsType(source, R.id.tv_dis_item_type, "field 'tvDisItemType'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    // llMain is the row area that the adapter makes open the change detail on tap.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }
  
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // unbind nulls target as its last step, so this check makes a second call throw rather than
    // pass quietly.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvDisItemBianhao = null;
    target.tvDisItemTitle = null;
    target.tvCustomName = null;
    target.tvDisItemXiaoshou = null;
    target.tvDisItemSheji = null;
    target.tvDisItemType = null;
    target.tvCreate = null;
    target.llMain = null;
    this.target = null;
  }
}
