/*
 * Connects CreateProjectCheckActivity to its layout. The constructor looks up each bound view in
 * source, assigns it to the activity's field, and registers a click listener on seven views that
 * passes each click to onViewClicked. Each viewNNN field keeps the clickable view found just
 * before it, so unbind can detach that view's listener. unbind works once; after it the activity's
 * view fields are null and clicks no longer reach the activity.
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

/**
 * The type parameter lets the same bindings serve any subclass of the activity.
 */
public class CreateProjectCheckActivity_ViewBinding<T extends CreateProjectCheckActivity> implements Unbinder {
  /**
   * The activity being bound; unbind clears it, and that is how a second unbind is detected.
   */
  protected T target;

  private View view2131296334;

  private View view2131296718;

  private View view2131296992;

  private View view2131296895;

  private View view2131296975;

  private View view2131296918;

  private View view2131296994;

  @UiThread
  public CreateProjectCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCheckName = Utils.findRequiredViewAsType(source, R.id.et_check_name, "field 'etCheckName'", EditText.class);
    target.tvCheckNode = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'tvCheckNode'", TextView.class);
    target.tvCheckProcess = Utils.findRequiredViewAsType(source, R.id.tv_trim_progress, "field 'tvCheckProcess'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_patrol_time, "field 'tvCheckDate'", TextView.class);
    target.tvLatestDate = Utils.findRequiredViewAsType(source, R.id.tv_latest_deal_time_minus, "field 'tvLatestDate'", TextView.class);
    target.tvDealPerson = Utils.findRequiredViewAsType(source, R.id.tv_deal_person, "field 'tvDealPerson'", TextView.class);
    target.tvNotifyPerson = Utils.findRequiredViewAsType(source, R.id.tv_notify_person, "field 'tvNotifyPerson'", TextView.class);
    target.checkRecycleview = Utils.findRequiredViewAsType(source, R.id.check_recycleview, "field 'checkRecycleview'", RecyclerView.class);
    // Missing clickable views fail the same way; the seven listener blocks differ only in which
    // view they wrap.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap on a row or on
    // btn_commit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_node, "method 'onViewClicked'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_date, "method 'onViewClicked'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_latest_date, "method 'onViewClicked'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deal, "method 'onViewClicked'");
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notify, "method 'onViewClicked'");
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call instead of using a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity no longer holds these views after unbinding.
    target.tvTitle = null;
    target.etCheckName = null;
    target.tvCheckNode = null;
    target.tvCheckProcess = null;
    target.tvCheckDate = null;
    target.tvLatestDate = null;
    target.tvDealPerson = null;
    target.tvNotifyPerson = null;
    target.checkRecycleview = null;

    // Removes each listener before the view reference is dropped, so these views stop calling into
    // the activity.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
