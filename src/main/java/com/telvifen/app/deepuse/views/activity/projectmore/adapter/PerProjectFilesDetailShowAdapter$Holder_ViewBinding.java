/*
 * Looks up the three views of a file-list row (leading image, name text, trailing image) by id in
 * the row view and stores them in the holder's fields, then nulls them again in unbind. Each
 * lookup fails at once if the id is missing or the view has another class, so the row layout must
 * contain all three.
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

public class PerProjectFilesDetailShowAdapter$Holder_ViewBinding<T extends PerProjectFilesDetailShowAdapter.Holder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public PerProjectFilesDetailShowAdapter$Holder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.ivHead = null;
    target.tvName = null;
    target.ivRight = null;
    this.target = null;
  }
}
