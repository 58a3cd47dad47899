/*
 * Connects the title, avatar, name, phone, number and both action buttons of a
 * FriendDetailActivity. The buttons and the back icon share one debouncing listener that forwards
 * to onClick. unbind clears every field, detaches the three listeners and throws if it runs again.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CircleImageView;

/**
 * Binds the views of FriendDetailActivity; back, add and delete go to onClick.
 */
public class FriendDetailActivity_ViewBinding<T extends FriendDetailActivity> implements Unbinder {
  /**
   * Set back to null by unbind, which is how a repeated unbind is caught.
   */
  protected T target;

  private View viewBack;

  private View viewAdd;

  private View viewDelete;

  /**
   * All eight lookups are required, so a missing id or a view of another type makes the
   * constructor throw.
   */
  @UiThread
  public FriendDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single listener serves add, delete and back, and the clicked view is passed through for
    // the activity's id switch.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.civ_headicon = Utils.findRequiredViewAsType(source, R.id.civ_headicon, "field 'civ_headicon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_userno = Utils.findRequiredViewAsType(source, R.id.tv_userno, "field 'tv_userno'", TextView.class);
    // Add and delete are both fields and click targets, so each view is fetched once, cast, kept
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    viewAdd = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(click);
    // Back only takes clicks and is never written into the activity.
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All seven activity fields are cleared, including the two buttons that are also click
    // targets.
    target.tv_title = null;
    target.civ_headicon = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_userno = null;
    target.btn_add = null;
    target.btn_delete = null;

    // Listeners come off before the references are dropped so no click reaches the activity
    // afterwards.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // Clearing the target last arms the guard above.
    this.target = null;
  }
}
