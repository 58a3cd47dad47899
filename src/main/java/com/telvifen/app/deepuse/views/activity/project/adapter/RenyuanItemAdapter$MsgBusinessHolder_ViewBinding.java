/*
 * Fills the avatar, name, phone and selection icon views of a RenyuanItemAdapter member row holder
 * from the row's views, and sets those fields back to null on unbind.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CircleImageView;

public class RenyuanItemAdapter$MsgBusinessHolder_ViewBinding<T extends RenyuanItemAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RenyuanItemAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is optional, so a layout missing one of these ids leaves that field null rather
    // than failing when the holder is bound.
    target.ivContentShowicon = Utils.findOptionalViewAsType(source, R.id.iv_content_showicon, "field 'ivContentShowicon'", CircleImageView.class);
    target.tvContentName = Utils.findOptionalViewAsType(source, R.id.tv_content_name, "field 'tvContentName'", TextView.class);
    target.tvContentPhone = Utils.findOptionalViewAsType(source, R.id.tv_content_phone, "field 'tvContentPhone'", TextView.class);
    target.ivContentPhone = Utils.findOptionalViewAsType(source, R.id.iv_content_phone, "field 'ivContentPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so unbinding twice reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivContentShowicon = null;
    target.tvContentName = null;
    target.tvContentPhone = null;
    target.ivContentPhone = null;

    this.target = null;
  }
}
