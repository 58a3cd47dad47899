/*
 * Wires the provider page's views into the activity's fields, and sends clicks from nine views to
 * the activity's single onClick, which tells them apart by view id. clickViews lines up index for
 * index with the ids array. unbind reverses both steps and can run only once.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.TranslucentScrollView;

/**
 * Binds the provider page's views and routes its nine click targets to onClick.
 */
public class ServiceProviderShowActivity_ViewBinding<T extends ServiceProviderShowActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views, kept so unbind can remove their listeners.
   */
  private View[] clickViews;

  @UiThread
  public ServiceProviderShowActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TranslucentScrollView.class);
    target.recyclerSolutionRec = Utils.findRequiredViewAsType(source, R.id.recyclerSolutionRec, "field 'recyclerSolutionRec'", XRecyclerView.class);
    target.recyclerProject = Utils.findRequiredViewAsType(source, R.id.recyclerProject, "field 'recyclerProject'", XRecyclerView.class);
    target.recyclerCase = Utils.findRequiredViewAsType(source, R.id.recyclerCase, "field 'recyclerCase'", XRecyclerView.class);
    target.recyclerDesigner = Utils.findRequiredViewAsType(source, R.id.recyclerDesigner, "field 'recyclerDesigner'", XRecyclerView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // This order is the order of clickViews. Adding a clickable view only needs its id here,
    // because the loop below does the rest.
    int[] ids = {R.id.iv_back, R.id.tv_solution_more, R.id.tv_project_more, R.id.tv_case_more, R.id.tv_designer_more, R.id.tv_qualification, R.id.tv_company_profile, R.id.tv_news_trends, R.id.layout_company_more};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The description string appears in the error message if the view is missing.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // DebouncingOnClickListener drops a click that follows right after another, so a quick
      // double tap does not reach onClick twice.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so that onClick can branch on its id.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.layoutToolbar = null;
    target.scrollView = null;
    target.recyclerSolutionRec = null;
    target.recyclerProject = null;
    target.recyclerCase = null;
    target.recyclerDesigner = null;
    target.ivTop = null;

    // Removing the listeners means the views no longer hold the activity through these anonymous
    // listeners.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    this.target = null;
  }
}
