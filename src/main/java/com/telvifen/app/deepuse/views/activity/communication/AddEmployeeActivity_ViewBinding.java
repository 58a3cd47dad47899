/*
 * Connects the views of an AddEmployeeActivity layout to the activity's fields and sends clicks on
 * four views to its onClick. The constructor looks up every view in source, writes the text views
 * into the activity, and keeps the clickable views here. unbind later clears the fields and
 * detaches the listeners, and it can run only once.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * Binds the views of AddEmployeeActivity; back, both choosers and save go to onClick.
 */
public class AddEmployeeActivity_ViewBinding<T extends AddEmployeeActivity> implements Unbinder {
  /**
   * Cleared by unbind, so a null target is how a second unbind call is caught.
   */
  protected T target;

  private View viewBack;

  private View viewPartment;

  private View viewEmployee;

  private View viewSave;

  /**
   * Each required lookup throws if its id is missing from source or the view has another type, so
   * the layout must hold all five ids.
   */
  @UiThread
  public AddEmployeeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all four clickable views, and it passes on the clicked view so
    // the activity can tell which one it was.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The chooser views are both fields and click targets, so each is fetched once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_choosepartment, "field 'tv_choosepartment' and method 'onClick'");
    target.tv_choosepartment = Utils.castView(view, R.id.tv_choosepartment, "field 'tv_choosepartment'", TextView.class);
    viewPartment = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_chooseemployee, "field 'tv_chooseemployee' and method 'onClick'");
    target.tv_chooseemployee = Utils.castView(view, R.id.tv_chooseemployee, "field 'tv_chooseemployee'", TextView.class);
    viewEmployee = view;
    view.setOnClickListener(click);
    // Save and back are click targets only, so they exist here just to be detached later.
    viewSave = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave.setOnClickListener(click);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared and throws instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_choosepartment = null;
    target.tv_chooseemployee = null;

    // Listeners are removed before the references are dropped so these views can no longer call
    // into the activity.
    viewPartment.setOnClickListener(null);
    viewPartment = null;
    viewEmployee.setOnClickListener(null);
    viewEmployee = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
