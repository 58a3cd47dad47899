/*
 * Looks up the four views of a member row by id and stores them in a
 * BumenItemAdapter.MsgBusinessHolder: the round head image, the name, the phone text and the image
 * toggled by a row click. Each lookup is optional, so a missing id leaves its field null. unbind
 * nulls the same four fields and then the target, so it can run only once per binding; a second
 * call throws.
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

public class BumenItemAdapter$MsgBusinessHolder_ViewBinding<T extends BumenItemAdapter.MsgBusinessHolder> implements Unbinder {
  /**
   * Null once unbound.
   */
  protected T target;

  @UiThread
  public BumenItemAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivContentShowicon = Utils.findOptionalViewAsType(source, R.id.iv_content_showicon, "field 'ivContentShowicon'", CircleImageView.class);
    target.tvContentName = Utils.findOptionalViewAsType(source, R.id.tv_content_name, "field 'tvContentName'", TextView.class);
    target.tvContentPhone = Utils.findOptionalViewAsType(source, R.id.tv_content_phone, "field 'tvContentPhone'", TextView.class);
    target.ivContentPhone = Utils.findOptionalViewAsType(source, R.id.iv_content_phone, "field 'ivContentPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivContentShowicon = null;
    target.tvContentName = null;
    target.tvContentPhone = null;
    target.ivContentPhone = null;

    this.target = null;
  }
}
