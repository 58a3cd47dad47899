/*
 * Connects the views of a ConfirmBottomActivity layout to that activity's fields and sends clicks
 * from four views to its onViewClicked(View), which tells them apart by the view it is passed. The
 * constructor looks up each required id under the given root, keeps the clickable views in its own
 * fields and attaches debouncing listeners to them. unbind later nulls every field the constructor
 * filled and detaches those listeners. Construction must happen on the UI thread once the layout
 * exists, and unbind may run only once.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

public class ConfirmBottomActivity_ViewBinding<T extends ConfirmBottomActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  private View tvButDetailView;

  /**
   * The back, yes and no views have no field on the activity, so they are kept here only so that
   * unbind can remove their listeners.
   */
  private View ivBackView;

  private View butBuYesView;

  private View butBuNoView;

  @UiThread
  public ConfirmBottomActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View view_ = view;
    // findRequiredViewAsType throws IllegalStateException, with this description in the message,
    // when the id is missing or the view has another type, so the layout and these fields must
    // change together.
    target.tvTitle = Utils.findRequiredViewAsType(view_, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvButProject = Utils.findRequiredViewAsType(view_, R.id.tv_but_project, "field 'tvButProject'", TextView.class);
    target.tvButProjectName = Utils.findRequiredViewAsType(view_, R.id.tv_but_project_name, "field 'tvButProjectName'", TextView.class);
    target.tvButGuanjiaName = Utils.findRequiredViewAsType(view_, R.id.tv_but_guanjia_name, "field 'tvButGuanjiaName'", TextView.class);
    target.tvButTime = Utils.findRequiredViewAsType(view_, R.id.tv_but_time, "field 'tvButTime'", TextView.class);
    target.tvButCanyu = Utils.findRequiredViewAsType(view_, R.id.tv_but_canyu, "field 'tvButCanyu'", TextView.class);
    target.tvButJingli = Utils.findRequiredViewAsType(view_, R.id.tv_but_jingli, "field 'tvButJingli'", TextView.class);
    target.tvButPhone = Utils.findRequiredViewAsType(view_, R.id.tv_but_phone, "field 'tvButPhone'", TextView.class);
    target.tvButContent = Utils.findRequiredViewAsType(view_, R.id.tv_but_content, "field 'tvButContent'", TextView.class);
    target.tvButZong = Utils.findRequiredViewAsType(view_, R.id.tv_but_zong, "field 'tvButZong'", TextView.class);
    target.tvButYouhui = Utils.findRequiredViewAsType(view_, R.id.tv_but_youhui, "field 'tvButYouhui'", TextView.class);
    // boRecycleview must be a MyRecyclerView, while butRecycleview accepts any RecyclerView.
    target.boRecycleview = Utils.findRequiredViewAsType(view_, R.id.bo_recycleview, "field 'boRecycleview'", MyRecyclerView.class);
    target.butRecycleview = Utils.findRequiredViewAsType(view_, R.id.but_recycleview, "field 'butRecycleview'", RecyclerView.class);
    target.llButShow = Utils.findRequiredViewAsType(view_, R.id.ll_but_show, "field 'llButShow'", LinearLayout.class);
    // The detail view is both a field and a click source, so it is looked up once, then cast, then
    // kept for unbind.
    view_ = Utils.findRequiredView(view, R.id.tv_but_detail, "field 'tvButDetail' and method 'onViewClicked'");
    target.tvButDetail = Utils.castView(view_, R.id.tv_but_detail, "field 'tvButDetail'", TextView.class);
    tvButDetailView = view_;
    // ButterKnife's debouncing listener drops a second click that arrives before its re-enable is
    // posted, so a quick double tap reaches onViewClicked once.
    view_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, lookups search the root view rather than view_, because view_ now points at
    // the detail TextView and a search under it would not find the rest of the layout.
    target.llConDianwei = Utils.findRequiredViewAsType(view, R.id.ll_con_dianwei, "field 'llConDianwei'", LinearLayout.class);
    // The description names only the method because iv_back has no matching field on the activity.
    view_ = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view_;
    view_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view_ = Utils.findRequiredView(view, R.id.but_bu_yes, "method 'onViewClicked'");
    butBuYesView = view_;
    view_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view_ = Utils.findRequiredView(view, R.id.but_bu_no, "method 'onViewClicked'");
    butBuNoView = view_;
    view_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, since target was nulled by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvButProject = null;
    target.tvButProjectName = null;
    target.tvButGuanjiaName = null;
    target.tvButTime = null;
    target.tvButCanyu = null;
    target.tvButJingli = null;
    target.tvButPhone = null;
    target.tvButContent = null;
    target.tvButZong = null;
    target.tvButYouhui = null;
    target.boRecycleview = null;
    target.butRecycleview = null;
    target.llButShow = null;
    target.tvButDetail = null;
    target.llConDianwei = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // activity reachable.
    tvButDetailView.setOnClickListener(null);
    tvButDetailView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    butBuYesView.setOnClickListener(null);
    butBuYesView = null;
    butBuNoView.setOnClickListener(null);
    butBuNoView = null;

    // Cleared last, so the null check above catches any repeat call.
    this.target = null;
  }
}
