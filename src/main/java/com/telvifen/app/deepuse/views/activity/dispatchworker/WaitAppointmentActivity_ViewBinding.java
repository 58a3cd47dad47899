/*
 * Connects WaitAppointmentActivity's annotated fields to its layout and routes clicks on the back
 * icon, the person field, the time field and the book button to onViewClicked. unbind clears the
 * fields and removes all four listeners, and can run only once.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class WaitAppointmentActivity_ViewBinding<T extends WaitAppointmentActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four views is kept only so unbind can remove its click listener.
   */
  private View view2131296718;

  private View view2131297797;

  private View view2131296624;

  private View view2131296401;

  @UiThread
  public WaitAppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWaitProjectName = Utils.findRequiredViewAsType(source, R.id.tv_wait_project_name, "field 'tvWaitProjectName'", TextView.class);
    // The person and time views fill fields and get click listeners; a missing id or a wrong type
    // fails at once.
    view = Utils.findRequiredView(source, R.id.tv_wait_about_name, "field 'tvWaitAboutName' and method 'onViewClicked'");
    target.tvWaitAboutName = Utils.castView(view, R.id.tv_wait_about_name, "field 'tvWaitAboutName'", TextView.class);
    view2131297797 = view;
    // The debouncing listener drops a click that comes straight after one being handled, so the
    // member list or the booking request is not started twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_wait_yuyue_time, "field 'etWaitYuyueTime' and method 'onViewClicked'");
    target.etWaitYuyueTime = Utils.castView(view, R.id.et_wait_yuyue_time, "field 'etWaitYuyueTime'", EditText.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon and the book button have no fields; they are looked up only to attach click
    // handling.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_wait_yuyue, "method 'onViewClicked'");
    view2131296401 = view;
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
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvWaitProjectName = null;
    target.tvWaitAboutName = null;
    target.etWaitYuyueTime = null;

    // Removing every listener stops the views from keeping the activity referenced after
    // unbinding.
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;

    this.target = null;
  }
}
