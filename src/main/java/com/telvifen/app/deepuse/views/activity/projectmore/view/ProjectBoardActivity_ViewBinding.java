/*
 * Fills ProjectBoardActivity's map, panel and text fields from source, each required to exist with
 * the stated type, and sends iv_back clicks to onViewClicked through a debouncing listener. unbind
 * nulls those fields, detaches that listener and clears target, and a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.telvifen.app.deepuse.R;

public class ProjectBoardActivity_ViewBinding<T extends ProjectBoardActivity> implements Unbinder {
  protected T target;

  /**
   * The only reference to the back view, kept so that unbind can remove its listener.
   */
  private View view2131296718;

  @UiThread
  public ProjectBoardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The MapView is only bound here; its lifecycle calls are made by the activity, starting in
    // initData.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.btnNavigation = Utils.findRequiredViewAsType(source, R.id.btn_navigation, "field 'btnNavigation'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so finish is
    // not triggered twice by one double tap.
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
    // Guards against a second unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mMap = null;
    target.llContent = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvProgress = null;
    target.btnNavigation = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
