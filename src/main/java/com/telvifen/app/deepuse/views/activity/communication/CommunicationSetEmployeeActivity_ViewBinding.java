/*
 * Connects CommunicationSetEmployeeActivity's six view fields to its layout and routes taps on the
 * delete button and the back icon to the activity's onClick, which switches on the view id. Both
 * clickable views are also kept here so unbind can remove their listeners after clearing the
 * activity's fields. unbind may run only once.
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

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class CommunicationSetEmployeeActivity_ViewBinding<T extends CommunicationSetEmployeeActivity> implements Unbinder {
  protected T target;

  private View btnDeleteView;

  private View ivBackView;

  @UiThread
  public CommunicationSetEmployeeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_choosedshow = Utils.findRequiredViewAsType(source, R.id.tv_choosedshow, "field 'tv_choosedshow'", TextView.class);
    target.tv_partmentname = Utils.findRequiredViewAsType(source, R.id.tv_partmentname, "field 'tv_partmentname'", TextView.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerContentLayout.class);
    View view;
    // btn_delete is both a field and a click source, so it is looked up once and then cast; if the
    // layout lacks it, the lookup throws with this description.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // The back icon has only a handler and no field, so this binding holds the sole reference to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    // Because target is cleared straight after this check, a second unbind is caught here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_choosedshow = null;
    target.tv_partmentname = null;
    target.xrecycleview = null;
    target.btn_delete = null;
    target.tv_company = null;

    // Detaching the listeners drops the anonymous callbacks that hold target, so the views no
    // longer keep the activity reachable.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
