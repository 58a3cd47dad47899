/*
 * Attaches a PpcbActivity to its layout. The constructor fills tvTitle, disTablayout and
 * disViewpage. It sends clicks on dis_tablayout and iv_back to the activity's onViewClicked
 * through debounced listeners. Those two views are also kept here so that unbind can remove their
 * listeners after nulling the activity's fields; calling unbind twice throws.
 */
package com.telvifen.app.deepuse.views.activity.kbbz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

public class PpcbActivity_ViewBinding<T extends PpcbActivity> implements Unbinder {
  protected T target;

  private View disTablayoutView;

  private View ivBackView;

  @UiThread
  public PpcbActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // dis_tablayout is needed both as a field and as a click source. It is found once, cast to
    // TabLayout, and then gets the listener.
    view = Utils.findRequiredView(source, R.id.dis_tablayout, "field 'disTablayout' and method 'onViewClicked'");
    // castView throws IllegalStateException, naming disTablayout, if the view has the wrong type.
    target.disTablayout = Utils.castView(view, R.id.dis_tablayout, "field 'disTablayout'", TabLayout.class);
    disTablayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if dis_viewpage is absent or is not a NoScrollHorizontalViewPager.
    target.disViewpage = Utils.findRequiredViewAsType(source, R.id.dis_viewpage, "field 'disViewpage'", NoScrollHorizontalViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // this.target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.disTablayout = null;
    target.disViewpage = null;

    disTablayoutView.setOnClickListener(null);
    disTablayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
