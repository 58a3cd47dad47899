/*
 * Attaches an EngineerShowActivity to its layout. The constructor fills tvTitle, tvRight, etSearch
 * and recyclerView. It routes clicks on tv_right14 and iv_back to the activity's onClick through
 * debounced listeners. Both clickable views are kept so unbind can remove their listeners; unbind
 * also nulls the activity's fields and can run only once.
 */
package com.telvifen.app.deepuse.views.activity.engineer;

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

public class EngineerShowActivity_ViewBinding<T extends EngineerShowActivity> implements Unbinder {
  protected T target;

  private View tvRightView;

  private View ivBackView;

  @UiThread
  public EngineerShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // tv_right14 is both a field and a click source. It is found once, cast to TextView for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_right14, "field 'tvRight' and method 'onClick'");
    // Throws IllegalStateException, naming tvRight, if the found view is not a TextView.
    target.tvRight = Utils.castView(view, R.id.tv_right14, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Any missing id or wrong view type among these lookups throws. Binding stops there, leaving
    // any later views unbound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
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
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.recyclerView = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
