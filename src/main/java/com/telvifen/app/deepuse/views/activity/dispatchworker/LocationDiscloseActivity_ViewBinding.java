/*
 * Ties LocationDiscloseActivity's annotated fields to views found under a given root view, and
 * sends clicks on the back button, submit button and location field to its onViewClicked. The
 * constructor sets every field and keeps the three clickable views. unbind later detaches their
 * listeners, clears every reference and can succeed only once.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

public class LocationDiscloseActivity_ViewBinding<T extends LocationDiscloseActivity> implements Unbinder {
  /**
   * Non-null until unbind; the null value is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each view field is kept only so unbind can remove the click listener set on it.
   */
  private View view2131296718;

  private View view2131296570;

  private View view2131296383;

  @UiThread
  public LocationDiscloseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocProject = Utils.findRequiredViewAsType(source, R.id.tv_loc_project, "field 'tvLocProject'", TextView.class);
    target.tvLocProjectName = Utils.findRequiredViewAsType(source, R.id.tv_loc_project_name, "field 'tvLocProjectName'", TextView.class);
    target.tvLocGuanjiaName = Utils.findRequiredViewAsType(source, R.id.tv_loc_guanjia_name, "field 'tvLocGuanjiaName'", TextView.class);
    target.tvLocTime = Utils.findRequiredViewAsType(source, R.id.tv_loc_time, "field 'tvLocTime'", TextView.class);
    target.etLocJingliName = Utils.findRequiredViewAsType(source, R.id.et_loc_jingli_name, "field 'etLocJingliName'", EditText.class);
    target.etLocJingliPhone = Utils.findRequiredViewAsType(source, R.id.et_loc_jingli_phone, "field 'etLocJingliPhone'", EditText.class);
    target.etLocContent = Utils.findRequiredViewAsType(source, R.id.et_loc_content, "field 'etLocContent'", EditText.class);
    target.tvLocNumber = Utils.findRequiredViewAsType(source, R.id.tv_loc_number, "field 'tvLocNumber'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.et_loc_zuoye, "field 'etLocZuoye' and method 'onViewClicked'");
    target.etLocZuoye = Utils.castView(view, R.id.et_loc_zuoye, "field 'etLocZuoye'", EditText.class);
    view2131296570 = view;
    // The debouncing listener filters out repeat clicks that arrive in quick succession, so one
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocCanyu = Utils.findRequiredViewAsType(source, R.id.tv_loc_canyu, "field 'tvLocCanyu'", TextView.class);
    target.llHideJiaodi = Utils.findRequiredViewAsType(source, R.id.ll_hide_jiaodi, "field 'llHideJiaodi'", LinearLayout.class);
    target.locRecycleview = Utils.findRequiredViewAsType(source, R.id.loc_recycleview, "field 'locRecycleview'", RecyclerView.class);
    target.serRecycleview = Utils.findRequiredViewAsType(source, R.id.ser_recycleview, "field 'serRecycleview'", MyRecyclerView.class);
    target.llLocHide = Utils.findRequiredViewAsType(source, R.id.ll_loc_hide, "field 'llLocHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_loc_commit, "method 'onViewClicked'");
    view2131296383 = view;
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
    // A second unbind fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.tvLocProject = null;
    target.tvLocProjectName = null;
    target.tvLocGuanjiaName = null;
    target.tvLocTime = null;
    target.etLocJingliName = null;
    target.etLocJingliPhone = null;
    target.etLocContent = null;
    target.tvLocNumber = null;
    target.etLocZuoye = null;
    target.tvLocCanyu = null;
    target.llHideJiaodi = null;
    target.locRecycleview = null;
    target.serRecycleview = null;
    target.llLocHide = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
