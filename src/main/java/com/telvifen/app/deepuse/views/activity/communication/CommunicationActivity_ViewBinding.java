/*
 * Wires CommunicationActivity's view fields and its onClick handler to the views under a given
 * layout root, and undoes that wiring in unbind. The constructor finds each required view by id
 * and casts it into the matching field on the target. For iv_right, iv_right2 and iv_back it also
 * registers a listener that forwards the click to target.onClick. It keeps those three views so
 * unbind can detach their listeners. unbind then nulls the target's fields, and calling it a
 * second time throws.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

public class CommunicationActivity_ViewBinding<T extends CommunicationActivity> implements Unbinder {
  protected T target;

  /**
   * These view references are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View ivRightView;

  private View ivRight2View;

  private View ivBackView;

  @UiThread
  public CommunicationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // If the layout has no view with this id, the lookup fails with an exception, and the quoted
    // text names the field in the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap does not launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'iv_right2' and method 'onClick'");
    target.iv_right2 = Utils.castView(view, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.message_tablayout = Utils.findRequiredViewAsType(source, R.id.message_tablayout, "field 'message_tablayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollHorizontalViewPager.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    // iv_back has no field on the activity, only the click handler, so it is looked up without a
    // cast and stored just for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared binding has a null target, so a second unbind call stops here instead of
    // dereferencing the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.iv_right = null;
    target.iv_right2 = null;
    target.message_tablayout = null;
    target.viewpage = null;
    target.tv_unread = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The target is cleared last, and this is what marks the binding as used up for the guard
    // above.
    this.target = null;
  }
}
