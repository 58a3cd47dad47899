/*
 * Binds FactoryOwnerActivity's four view fields and sends clicks on its back, right-hand title and
 * delete views to its single onClick method. unbind undoes each binding. The constructor runs once
 * with the inflated content view, and unbind may succeed only once afterwards.
 */
package com.telvifen.app.deepuse.views.activity.manufacturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.warmtel.expandtab.ExpandPopTabView;

public class FactoryOwnerActivity_ViewBinding<T extends FactoryOwnerActivity> implements Unbinder {
  /**
   * A non-null target marks the bindings as live, and unbind clears it.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131296718;

  private View view2131297719;

  private View view2131296735;

  @UiThread
  public FactoryOwnerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails immediately if the id is missing from the layout or the view has another type; the
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
    target.expandTabView = Utils.findRequiredViewAsType(source, R.id.expandTabView, "field 'expandTabView'", ExpandPopTabView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296718 = view;
    // The debouncing listener drops a rapid repeat click, so one tap cannot, for example, launch
    // the location screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right14, "method 'onClick'");
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.expandTabView = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297719.setOnClickListener(null);
    view2131297719 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;

    this.target = null;
  }
}
