/*
 * Ties ConfirmPhotoActivity's title, text and grid fields to views in its layout and sends clicks
 * on the back view to onViewClicked(), which takes no argument. The back view is kept only so that
 * unbind can remove its listener. unbind nulls the three fields, detaches that listener and may
 * run only once.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.DirectoryScrollGridView;

public class ConfirmPhotoActivity_ViewBinding<T extends ConfirmPhotoActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  @UiThread
  public ConfirmPhotoActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View view_ = view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(view_, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCpContent = Utils.findRequiredViewAsType(view_, R.id.tv_cp_content, "field 'tvCpContent'", TextView.class);
    target.cpGridView = Utils.findRequiredViewAsType(view_, R.id.cp_gridView, "field 'cpGridView'", DirectoryScrollGridView.class);
    // The description names only the method, since iv_back has no field on the activity.
    view_ = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view_;
    view_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvCpContent = null;
    target.cpGridView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
