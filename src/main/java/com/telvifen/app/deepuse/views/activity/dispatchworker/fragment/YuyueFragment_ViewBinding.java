/*
 * Connects a YuyueFragment to its layout. The constructor finds the empty-state container, the
 * list layout and the new-item image, and stores them in the fragment's fields. It also sends
 * clicks on that image and on the but_yuyue_new button to the fragment's onViewClicked. unbind
 * undoes all of this and works only once.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class YuyueFragment_ViewBinding<T extends YuyueFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners. The button has no
   * field on the fragment, so this is its only reference.
   */
  private View ivYuyueNewView;

  private View butYuyueNewView;

  @UiThread
  public YuyueFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting the field name, if the id is missing from the layout
    // or the view is not a LinearLayout.
    target.llYuyueEmpty = Utils.findRequiredViewAsType(source, R.id.ll_yuyue_empty, "field 'llYuyueEmpty'", LinearLayout.class);
    target.yuyueXrecycleview = Utils.findRequiredViewAsType(source, R.id.yuyue_xrecycleview, "field 'yuyueXrecycleview'", XRecyclerContentLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_yuyue_new, "field 'ivYuyueNew' and method 'onViewClicked'");
    target.ivYuyueNew = Utils.castView(view, R.id.iv_yuyue_new, "field 'ivYuyueNew'", ImageView.class);
    ivYuyueNewView = view;
    // This debounced listener drops any click that lands before the main thread has re-enabled
    // clicks after the previous one. A fast double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_yuyue_new, "method 'onViewClicked'");
    butYuyueNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llYuyueEmpty = null;
    target.yuyueXrecycleview = null;
    target.ivYuyueNew = null;

    ivYuyueNewView.setOnClickListener(null);
    ivYuyueNewView = null;
    butYuyueNewView.setOnClickListener(null);
    butYuyueNewView = null;

    this.target = null;
  }
}
