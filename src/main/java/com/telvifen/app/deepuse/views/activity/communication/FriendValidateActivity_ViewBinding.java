/*
 * Connects the title, the send text in the title bar and the message box of a
 * FriendValidateActivity. The send text and the back icon share one debouncing listener that
 * forwards to onClick. unbind clears the fields, detaches both listeners and throws if called
 * again.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * Binds the views of FriendValidateActivity; back and send go to onClick.
 */
public class FriendValidateActivity_ViewBinding<T extends FriendValidateActivity> implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already gone.
   */
  protected T target;

  private View viewBack;

  private View viewRight;

  /**
   * Every lookup is required, so a missing id or a view of another type makes the constructor
   * throw.
   */
  @UiThread
  public FriendValidateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Send and back share this listener, and the clicked view is passed through so the activity
    // can switch on its id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is both a field and a click target, so it is fetched once, cast, kept for unbinding
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewRight = view;
    view.setOnClickListener(click);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    // Back only takes clicks and is kept only so its listener can be removed.
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than touching views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_right = null;
    target.et_msg = null;

    // Listeners are removed before the references are dropped so no late click reaches the
    // activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
