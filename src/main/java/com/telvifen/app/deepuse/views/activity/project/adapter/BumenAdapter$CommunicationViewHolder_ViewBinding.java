/*
 * Fills a BumenAdapter.CommunicationViewHolder's title text view and nested list view by id. Each
 * lookup is optional, so a missing id leaves that field null. unbind clears both fields, and a
 * second call throws because the first call nulls the target.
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

public class BumenAdapter$CommunicationViewHolder_ViewBinding<T extends BumenAdapter.CommunicationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BumenAdapter$CommunicationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCommunicationTitle = Utils.findOptionalViewAsType(source, R.id.tv_communication_title, "field 'tvCommunicationTitle'", TextView.class);
    target.pointRecyleview = Utils.findOptionalViewAsType(source, R.id.point_recycleview, "field 'pointRecyleview'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommunicationTitle = null;
    target.pointRecyleview = null;

    // Clearing the target marks this binding as spent for the check above.
    this.target = null;
  }
}
