/*
 * Finds the activity's views inside the given source view, stores them in the target's fields, and
 * sends clicks on six views to the target's onClick through one shared debouncing listener. The
 * constructor must run first, and unbind reverses it. The private View fields hold the clickable
 * views so that unbind can remove their listeners, including the back icon, which has no field on
 * the target. unbind works once; a second call throws.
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

/**
 * Binds the views of SetPartmentActivity; the back button, both buttons and the three choosers
 * all go to onClick.
 */
public class SetPartmentActivity_ViewBinding<T extends SetPartmentActivity> implements Unbinder {
  /**
   * Set until unbind; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its listener, because the activity has no field for the back
   * icon.
   */
  private View viewBack;

  private View viewSave;

  private View viewDelete;

  private View viewUp;

  private View viewLeader;

  private View viewEmployee;

  @UiThread
  public SetPartmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all six views. ButterKnife's DebouncingOnClickListener ignores
    // a click that follows another before the main thread re-enables clicks, so a quick double tap
    // reaches onClick once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the tapped view, so the activity must pick its action from the view id.
        target.onClick(p0);
      }
    };
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_partmentname = Utils.findRequiredViewAsType(source, R.id.tv_partmentname, "field 'tv_partmentname'", TextView.class);
    // A view that is both a field and a click target is found once. It is cast into the target
    // field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewSave = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_choosepartmentup, "field 'tv_choosepartmentup' and method 'onClick'");
    target.tv_choosepartmentup = Utils.castView(view, R.id.tv_choosepartmentup, "field 'tv_choosepartmentup'", TextView.class);
    viewUp = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_choosepartmentleader, "field 'tv_choosepartmentleader' and method 'onClick'");
    target.tv_choosepartmentleader = Utils.castView(view, R.id.tv_choosepartmentleader, "field 'tv_choosepartmentleader'", TextView.class);
    viewLeader = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_chooseemployee, "field 'tv_chooseemployee' and method 'onClick'");
    target.tv_chooseemployee = Utils.castView(view, R.id.tv_chooseemployee, "field 'tv_chooseemployee'", TextView.class);
    viewEmployee = view;
    view.setOnClickListener(click);
    // The back icon is only a click target, so it gets no cast and no target field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_partmentname = null;
    target.btn_save = null;
    target.btn_delete = null;
    target.tv_choosepartmentup = null;
    target.tv_choosepartmentleader = null;
    target.tv_chooseemployee = null;

    // Each listener is removed so the views stop referencing the listener, which holds the target.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewUp.setOnClickListener(null);
    viewUp = null;
    viewLeader.setOnClickListener(null);
    viewLeader = null;
    viewEmployee.setOnClickListener(null);
    viewEmployee = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // Cleared last so any later unbind call hits the IllegalStateException above.
    this.target = null;
  }
}
