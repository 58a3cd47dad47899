/*
 * Connects a MessageBusinessFrg to four views of its layout as ButterKnife's Unbinder, and later
 * releases them. ll_choose_time is stored in a field and also gets a debouncing click listener
 * that forwards to the fragment's onClick. For that reason the view is also kept in
 * view2131296900, so unbind can detach the listener. unbind may run only once; a second call finds
 * target null and throws.
 */
package com.telvifen.app.deepuse.views.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class MessageBusinessFrg_ViewBinding<T extends MessageBusinessFrg> implements Unbinder {
  protected T target;

  private View view2131296900;

  @UiThread
  public MessageBusinessFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_today = Utils.findRequiredViewAsType(source, R.id.iv_today, "field 'iv_today'", ImageView.class);
    // Looked up once and then cast, since the same instance serves both the field and the
    // listener. A layout that lacks this id fails here, and the exception quotes the description
    // text.
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'll_choose_time' and method 'onClick'");
    target.ll_choose_time = Utils.castView(view, R.id.ll_choose_time, "field 'll_choose_time'", LinearLayout.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_msg_time = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tv_msg_time'", TextView.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_today = null;
    target.ll_choose_time = null;
    target.tv_msg_time = null;
    target.xrecycleview = null;

    // The listener is removed before the reference is dropped, so the view stops pointing back at
    // the fragment.
    view2131296900.setOnClickListener(null);
    view2131296900 = null;

    this.target = null;
  }
}
