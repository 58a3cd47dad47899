/*
 * Wires CommunicationChooseMoreActivity's view fields and its onClick handler to the views under a
 * given layout root. The constructor looks up and casts each required view by id into the target.
 * Only tv_right and iv_back get listeners, which forward to target.onClick. unbind nulls the
 * target's fields, detaches those two listeners and clears the target, and it throws if called
 * twice.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class CommunicationChooseMoreActivity_ViewBinding<T extends CommunicationChooseMoreActivity> implements Unbinder {
  protected T target;

  /**
   * These references are held only so unbind can detach the listeners attached in the constructor.
   */
  private View tvRightView;

  private View ivBackView;

  @UiThread
  public CommunicationChooseMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The view is kept both as the target's field and here, because unbind nulls the field before
    // it removes the listener.
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.message_tablayout = Utils.findRequiredViewAsType(source, R.id.message_tablayout, "field 'message_tablayout'", TabLayout.class);
    // et_search and iv_delete are bound as plain fields with no listener, since the activity's
    // click handler lists only iv_back and tv_right.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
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
    // After a first unbind the target is null, so a repeat call throws here instead of failing on
    // the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_right = null;
    target.message_tablayout = null;
    target.et_search = null;
    target.iv_delete = null;
    target.viewpage = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
