/*
 * Fills the title text view and the nested member list of a RenyuanAdapter row holder from the
 * row's views, and sets those fields back to null when unbind is called.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

public class RenyuanAdapter$MsgBusinessHolder_ViewBinding<T extends RenyuanAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RenyuanAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of failing when the layout lacks that id.
    target.tvCommunicationTitle = Utils.findOptionalViewAsType(source, R.id.tv_communication_title, "field 'tvCommunicationTitle'", TextView.class);
    target.pointRecyleview = Utils.findOptionalViewAsType(source, R.id.point_recycleview, "field 'pointRecyleview'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommunicationTitle = null;
    target.pointRecyleview = null;

    this.target = null;
  }
}
