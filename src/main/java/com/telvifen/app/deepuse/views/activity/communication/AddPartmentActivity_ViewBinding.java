/*
 * Connects the views of an AddPartmentActivity layout to the activity's fields and sends clicks on
 * four views to its onClick. The constructor looks up each view in source. It writes the title,
 * the name box and both choosers into the activity, and keeps every clickable view here. unbind
 * reverses this once and throws on a second call.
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
 * Binds the views of AddPartmentActivity; back, both choosers and save go to onClick.
 */
public class AddPartmentActivity_ViewBinding<T extends AddPartmentActivity> implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already gone.
   */
  protected T target;

  private View viewBack;

  private View viewLeader;

  private View viewUp;

  private View viewSave;

  /**
   * All six lookups are required, so a layout without one of the ids, or with a view of another
   * type, makes the constructor throw.
   */
  @UiThread
  public AddPartmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One listener is shared by the four clickable views, and it passes on the clicked view so the
    // activity can switch on its id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // Each chooser is fetched once, cast for the field, kept for unbinding and given the listener,
    // in that order.
    view = Utils.findRequiredView(source, R.id.tv_chooseleader, "field 'tv_chooseleader' and method 'onClick'");
    target.tv_chooseleader = Utils.castView(view, R.id.tv_chooseleader, "field 'tv_chooseleader'", TextView.class);
    viewLeader = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_chooseup, "field 'tv_chooseup' and method 'onClick'");
    target.tv_chooseup = Utils.castView(view, R.id.tv_chooseup, "field 'tv_chooseup'", TextView.class);
    viewUp = view;
    view.setOnClickListener(click);
    // Save and back only take clicks and are never stored in the activity.
    viewSave = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave.setOnClickListener(click);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.et_name = null;
    target.tv_chooseleader = null;
    target.tv_chooseup = null;

    // Detaching first means a late click can no longer reach an activity whose fields are null.
    viewLeader.setOnClickListener(null);
    viewLeader = null;
    viewUp.setOnClickListener(null);
    viewUp = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // Clearing the target last is what arms the guard against a repeated call.
    this.target = null;
  }
}
