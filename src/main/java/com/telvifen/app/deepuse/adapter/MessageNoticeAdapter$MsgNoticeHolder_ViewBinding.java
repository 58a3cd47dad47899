/*
 * Binds the five views of a notice row into MsgNoticeHolder's fields and clears them again on
 * unbind, in the same way as the business-row binding.
 */
package com.telvifen.app.deepuse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class MessageNoticeAdapter$MsgNoticeHolder_ViewBinding<T extends com.telvifen.app.deepuse.adapter.MessageNoticeAdapter.MsgNoticeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageNoticeAdapter$MsgNoticeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.view_head = Utils.findRequiredView(source, R.id.view_head, "field 'view_head'");
    // The field and id names differ here (tvTitle from tv_title), and the description string uses
    // the field name so a lookup failure names the Java field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.iv_unread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'iv_unread'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_head = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.iv_unread = null;

    this.target = null;
  }
}
