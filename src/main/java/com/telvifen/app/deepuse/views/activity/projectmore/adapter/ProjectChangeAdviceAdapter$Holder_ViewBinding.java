package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * Fills and clears the five opinion row views for the holder.
 */
public class ProjectChangeAdviceAdapter$Holder_ViewBinding<T extends ProjectChangeAdviceAdapter.Holder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public ProjectChangeAdviceAdapter$Holder_ViewBinding(T paramT, View paramView)
  {
    this.target = paramT;
    // Each lookup throws if its id is missing or has a different type, so the layout must keep all
    // five views.
    paramT.ivHead = Utils.findRequiredViewAsType(paramView, R.id.iv_head, "field 'ivHead'", ImageView.class);
    paramT.tvName = Utils.findRequiredViewAsType(paramView, R.id.tv_name, "field 'tvName'", TextView.class);
    paramT.tvDate = Utils.findRequiredViewAsType(paramView, R.id.tv_date, "field 'tvDate'", TextView.class);
    paramT.tvState = Utils.findRequiredViewAsType(paramView, R.id.tv_state, "field 'tvState'", TextView.class);
    paramT.tvDes = Utils.findRequiredViewAsType(paramView, R.id.tv_des, "field 'tvDes'", TextView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    ProjectChangeAdviceAdapter.Holder localHolder = this.target;
    // Unbinding twice is reported as an error.
    if (localHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    localHolder.ivHead = null;
    localHolder.tvName = null;
    localHolder.tvDate = null;
    localHolder.tvState = null;
    localHolder.tvDes = null;
    // Dropping the target after the fields makes the next unbind call fail fast.
    this.target = null;
  }
}
