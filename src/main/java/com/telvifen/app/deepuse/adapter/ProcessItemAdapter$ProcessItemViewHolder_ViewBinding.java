/*
 * Connects a ProcessItemAdapter row holder to its views. The constructor looks up eight views of
 * the row by id in the source view and stores each one, with its expected type, in the holder
 * field of the same name. unbind then sets those fields and the stored target back to null. The
 * constructor has to run first, and unbind works only once.
 */
package com.telvifen.app.deepuse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ProcessItemAdapter$ProcessItemViewHolder_ViewBinding<T extends ProcessItemAdapter.ProcessItemViewHolder>  implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. If an id is absent from source, or the view found is not of the
   * given class, the call throws with the quoted field description in its message, so a holder
   * built here never has a null field.
   */
  @UiThread
  public ProcessItemAdapter$ProcessItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.ll_process_item_left = Utils.findRequiredViewAsType(source, R.id.ll_process_item_left, "field 'll_process_item_left'", LinearLayout.class);
    target.ll_process_content_left = Utils.findRequiredViewAsType(source, R.id.ll_process_content_left, "field 'll_process_content_left'", LinearLayout.class);
    target.tv_content_name_left = Utils.findRequiredViewAsType(source, R.id.tv_content_name_left, "field 'tv_content_name_left'", TextView.class);
    target.tv_content_no_left = Utils.findRequiredViewAsType(source, R.id.tv_content_no_left, "field 'tv_content_no_left'", TextView.class);
    target.ll_process_item_right = Utils.findRequiredViewAsType(source, R.id.ll_process_item_right, "field 'll_process_item_right'", LinearLayout.class);
    target.ll_process_content_right = Utils.findRequiredViewAsType(source, R.id.ll_process_content_right, "field 'll_process_content_right'", LinearLayout.class);
    target.tv_content_name_right = Utils.findRequiredViewAsType(source, R.id.tv_content_name_right, "field 'tv_content_name_right'", TextView.class);
    target.tv_content_no_right = Utils.findRequiredViewAsType(source, R.id.tv_content_no_right, "field 'tv_content_no_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_process_item_left = null;
    target.ll_process_content_left = null;
    target.tv_content_name_left = null;
    target.tv_content_no_left = null;
    target.ll_process_item_right = null;
    target.ll_process_content_right = null;
    target.tv_content_name_right = null;
    target.tv_content_no_right = null;

    // Target is cleared last, which is what arms the guard above for any later call.
    this.target = null;
  }
}
