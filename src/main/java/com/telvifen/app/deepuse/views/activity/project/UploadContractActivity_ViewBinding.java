/*
 * Binds UploadContractActivity's header, button and grid fields from a source view and routes
 * clicks on upload and cancel to onViewClicked, which tells them apart by view id. unbind nulls
 * the fields, detaches both listeners and clears target, and it throws if called a second time.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.DirectoryScrollGridView;

public class UploadContractActivity_ViewBinding<T extends UploadContractActivity> implements Unbinder {
  protected T target;

  private View view2131297204;

  private View view2131297201;

  @UiThread
  public UploadContractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Upload is both a field and a click target, so one lookup serves both: findRequiredView gets
    // it, castView checks it is a RelativeLayout, and the listener is then attached.
    view = Utils.findRequiredView(source, R.id.rl_bass_upload, "field 'rlBassUpload' and method 'onViewClicked'");
    target.rlBassUpload = Utils.castView(view, R.id.rl_bass_upload, "field 'rlBassUpload'", RelativeLayout.class);
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Cancel is bound the same way as upload and shares the same handler.
    view = Utils.findRequiredView(source, R.id.rl_bass_cancal, "field 'rlBassCancal' and method 'onViewClicked'");
    target.rlBassCancal = Utils.castView(view, R.id.rl_bass_cancal, "field 'rlBassCancal'", RelativeLayout.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid must be a DirectoryScrollGridView or the lookup throws.
    target.conGridView = Utils.findRequiredViewAsType(source, R.id.con_gridView, "field 'conGridView'", DirectoryScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.rlBassUpload = null;
    target.rlBassCancal = null;
    target.conGridView = null;

    // Removing the listeners stops the views from holding on to the activity through them.
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;

    this.target = null;
  }
}
