/*
 * Binds the change-list screen's six views to the activity's fields by id and routes back clicks
 * to onViewClicked through a debouncing listener. unbind nulls those fields, detaches the listener
 * and clears the target, so it may run only once per binding.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

public class ProjectChangeListActivity_ViewBinding<T extends ProjectChangeListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove its listener; the activity has no field for this view.
   */
  private View ivBackView;

  @UiThread
  public ProjectChangeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from source or the view is of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etProContent = Utils.findRequiredViewAsType(source, R.id.et_pro_content, "field 'etProContent'", EditText.class);
    target.proTablayout = Utils.findRequiredViewAsType(source, R.id.pro_tablayout, "field 'proTablayout'", TabLayout.class);
    target.proViewpage = Utils.findRequiredViewAsType(source, R.id.pro_viewpage, "field 'proViewpage'", NoScrollHorizontalViewPager.class);
    target.proXrecycleview = Utils.findRequiredViewAsType(source, R.id.pro_xrecycleview, "field 'proXrecycleview'", XRecyclerContentLayout.class);
    target.llProHide = Utils.findRequiredViewAsType(source, R.id.ll_pro_hide, "field 'llProHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Repeat clicks arriving before the previous one is handled are dropped.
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
    // target is null only after an earlier unbind has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.etProContent = null;
    target.proTablayout = null;
    target.proViewpage = null;
    target.proXrecycleview = null;
    target.llProHide = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
