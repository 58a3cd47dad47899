/*
 * Connects the annotated fields and the click handler of CreateProjectStateActivity to views found
 * in the given source view, and undoes this in unbind. The constructor assigns the seven view
 * fields, then gives each of the four clickable views a DebouncingOnClickListener. Each of those
 * listeners forwards to onViewClicked, which switches on the view id. Each clickable view is also
 * kept in a field so that unbind can remove its listener.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class CreateProjectStateActivity_ViewBinding<T extends CreateProjectStateActivity> implements Unbinder {
  protected T target;

  private View view2131296718;

  private View view2131297015;

  private View view2131296988;

  private View view2131296334;

  @UiThread
  public CreateProjectStateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvName'", TextView.class);
    target.tvPlanFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_finish_time, "field 'tvPlanFinishTime'", TextView.class);
    target.tvPredictFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_finish_time, "field 'tvPredictFinishTime'", TextView.class);
    target.tvProjectChangeDays = Utils.findRequiredViewAsType(source, R.id.tv_project_change_days, "field 'tvProjectChangeDays'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.con_recycleview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // it posts after each click. A quick double tap on commit thus reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan_finish_date, "method 'onViewClicked'");
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131296334 = view;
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
    // target doubles as the marker of a live binding. Because it is nulled at the end, a second
    // unbind call throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvName = null;
    target.tvPlanFinishTime = null;
    target.tvPredictFinishTime = null;
    target.tvProjectChangeDays = null;
    target.etReason = null;
    target.recyclerView = null;

    // Listeners are removed so the four views stop holding the forwarding closures, which
    // reference the activity.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    this.target = null;
  }
}
