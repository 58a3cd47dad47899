package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * Holds references to the eight row views and releases them on unbind.
 */
public class ProjectChangeAdapter$Holder_ViewBinding<T extends ProjectChangeAdapter.Holder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public ProjectChangeAdapter$Holder_ViewBinding(T paramT, View paramView)
  {
    this.target = paramT;
    // Each lookup throws when the id is missing or of the wrong view type, so layout edits must
    // keep all eight views and their types.
    paramT.tvDisItemBianhao = Utils.findRequiredViewAsType(paramView, R.id.tv_dis_item_bianhao, "field 'tvDisItemBianhao'", TextView.class);
    paramT.tvDisItemTitle = Utils.findRequiredViewAsType(paramView, R.id.tv_dis_item_title, "field 'tvDisItemTitle'", TextView.class);
    paramT.tvCustomName = Utils.findRequiredViewAsType(paramView, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    paramT.tvDisItemXiaoshou = Utils.findRequiredViewAsType(paramView, R.id.tv_dis_item_xiaoshou, "field 'tvDisItemXiaoshou'", TextView.class);
    paramT.tvDisItemSheji = Utils.findRequiredViewAsType(paramView, R.id.tv_dis_item_sheji, "field 'tvDisItemSheji'", TextView.class);
    paramT.tvDisItemType = Utils.findRequiredViewAsType(paramView, R.id.tv_dis_item_type, "field 'tvDisItemType'", TextView.class);
    paramT.tvCreate = Utils.findRequiredViewAsType(paramView, R.id.tv_create, "field 'tvCreate'", TextView.class);
    paramT.llMain = Utils.findRequiredViewAsType(paramView, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }
  
  @CallSuper
  public void unbind()
  {
    ProjectChangeAdapter.Holder localHolder = this.target;
    // A second unbind throws instead of doing nothing.
    if (localHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the fields lets the row views be collected while the holder lives on.
    localHolder.tvDisItemBianhao = null;
    localHolder.tvDisItemTitle = null;
    localHolder.tvCustomName = null;
    localHolder.tvDisItemXiaoshou = null;
    localHolder.tvDisItemSheji = null;
    localHolder.tvDisItemType = null;
    localHolder.tvCreate = null;
    localHolder.llMain = null;
    // The target is cleared last, which arms the check for repeated unbind.
    this.target = null;
  }
}
