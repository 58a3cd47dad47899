/*
 * Binds the five views of an opinion row (avatar, name, date, state and text) by id into a
 * holder's fields, and clears them in unbind. Each lookup fails if its id is missing or the view
 * is of another class. unbind nulls the fields and then target, so a second call throws.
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

public class ProjectChangeAdviceAdapter$Holder_ViewBinding<T extends ProjectChangeAdviceAdapter.Holder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public ProjectChangeAdviceAdapter$Holder_ViewBinding(T target, View source)
  {
    // target is kept so that unbind later clears the same holder it filled.
    this.target = target;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvState = null;
    target.tvDes = null;
    this.target = null;
  }
}
