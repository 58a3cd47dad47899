/*
 * Binds CommissionFragment's empty layout, list container, search field and delete icon, and
 * routes clicks on the icon to onViewClicked. The icon view is kept in a field so unbind can
 * remove its click listener as well as null every bound field.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class CommissionFragment_ViewBinding<T extends CommissionFragment> implements Unbinder {
  protected T target;

  private View view2131296726;

  @UiThread
  public CommissionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.llComEmpty = Utils.findRequiredViewAsType(source, R.id.ll_com_empty, "field 'llComEmpty'", LinearLayout.class);
    target.comXrecycleview = Utils.findRequiredViewAsType(source, R.id.com_xrecycleview, "field 'comXrecycleview'", XRecyclerContentLayout.class);
    target.etComContent = Utils.findRequiredViewAsType(source, R.id.et_com_content, "field 'etComContent'", EditText.class);
    // The delete icon is fetched as a plain View first, so the same instance can be cast into the
    // field, stored for unbind and given the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_com_delete, "field 'ivComDelete' and method 'onViewClicked'");
    target.ivComDelete = Utils.castView(view, R.id.iv_com_delete, "field 'ivComDelete'", ImageView.class);
    view2131296726 = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llComEmpty = null;
    target.comXrecycleview = null;
    target.etComContent = null;
    target.ivComDelete = null;

    // Removing the listener drops its captured reference to the target, which would otherwise keep
    // the fragment reachable from the view.
    view2131296726.setOnClickListener(null);
    view2131296726 = null;

    this.target = null;
  }
}
