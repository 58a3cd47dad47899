/*
 * Binds a business-message row for the adapter's MsgBusinessHolder. The constructor looks up each
 * child view by its id in the row's root view and stores it in the matching holder field. unbind
 * later sets the same fields back to null. Butter Knife's findRequired lookups fail with an error
 * naming the field when an id is missing from the layout, so a layout change shows up as soon as
 * the holder is bound.
 */
package com.telvifen.app.deepuse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class MessageBusinessAdapter$MsgBusinessHolder_ViewBinding<T extends com.telvifen.app.deepuse.adapter.MessageBusinessAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageBusinessAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // view_head is bound as a plain View, so no type check or cast is done for it, unlike the
    // other fields.
    target.view_head = Utils.findRequiredView(source, R.id.view_head, "field 'view_head'");
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rv_card = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rv_card'", RelativeLayout.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rl_scroll = Utils.findRequiredViewAsType(source, R.id.rl_scroll, "field 'rl_scroll'", RelativeLayout.class);
    target.tv_totop = Utils.findRequiredViewAsType(source, R.id.tv_totop, "field 'tv_totop'", TextView.class);
    target.tv_todelete = Utils.findRequiredViewAsType(source, R.id.tv_todelete, "field 'tv_todelete'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.iv_unread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'iv_unread'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may succeed only once per binding, because the first call clears target and any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_main = null;
    target.view_head = null;
    target.tv_time = null;
    target.rv_card = null;
    target.tv_card = null;
    target.tv_content = null;
    target.rl_scroll = null;
    target.tv_totop = null;
    target.tv_todelete = null;
    target.tv_delete = null;
    target.iv_unread = null;

    // Dropping the holder reference releases it and is what lets a repeated unbind be detected
    // above.
    this.target = null;
  }
}
