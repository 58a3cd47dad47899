/*
 * Attaches an EngineerDetailsActivity to its views. The constructor fills recyclerView and ivHead.
 * It sends clicks on iv_back and iv_share through debounced listeners to the activity's single
 * onClick, which tells them apart by view id. unbind clears the fields and listeners, and a second
 * call throws.
 */
package com.telvifen.app.deepuse.views.activity.engineer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;

public class EngineerDetailsActivity_ViewBinding<T extends EngineerDetailsActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View ivShareView;

  @UiThread
  public EngineerDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting the field name, if the id is missing or the view is
    // not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    View view;
    // iv_back has no field on the activity. Only the listener and this local reference are kept,
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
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
    // Because this.target is nulled at the end, a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.ivHead = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;

    this.target = null;
  }
}
