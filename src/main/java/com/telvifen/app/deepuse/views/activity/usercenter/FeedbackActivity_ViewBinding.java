/*
 * Connects FeedbackActivity to its layout. The constructor stores four views into the activity's
 * fields and attaches debounced listeners on the send and back views, both forwarding to onClick,
 * which tells them apart by id. unbind clears the fields, detaches both listeners and can run only
 * once.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Both listener views are kept so unbind can detach them; the back view has no field in the
   * activity.
   */
  private View view2131296352;

  private View view2131296718;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_enter = Utils.findRequiredViewAsType(source, R.id.et_enter, "field 'et_enter'", EditText.class);
    target.tv_currententer = Utils.findRequiredViewAsType(source, R.id.tv_currententer, "field 'tv_currententer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view2131296352 = view;
    // Rapid repeated taps on send are dropped, so a double tap sends the feedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296718 = view;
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
    // Calling unbind a second time fails with an exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.et_enter = null;
    target.tv_currententer = null;
    target.btn_send = null;

    // Listeners are detached before the references are dropped, releasing the activity captured by
    // the anonymous listeners.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
