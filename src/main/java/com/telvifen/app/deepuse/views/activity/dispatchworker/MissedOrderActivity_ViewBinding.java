/*
 * Looks up the views of a MissedOrderActivity in a given root view and stores them in the
 * activity's fields. It also hooks five clickable views to the activity's onViewClicked method.
 * The constructor does all of the binding at once, and unbind undoes it by nulling the fields and
 * detaching the listeners. Every lookup is required, so the layout must contain each id or
 * construction fails.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

/**
 * Binds the views of MissedOrderActivity and sends the back, phone, pass and refuse clicks to
 * onViewClicked.
 */
public class MissedOrderActivity_ViewBinding<T extends MissedOrderActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; they have no matching
   * field on the activity.
   */
  private View viewIvBack;

  private View viewLlMisXiaoshouPhone;

  private View viewLlMisShejiPhone;

  private View viewButMisPass;

  private View viewButMisRefuse;

  /**
   * source is the root searched for each id. A missing id, or a view of the wrong class, throws an
   * IllegalStateException naming the field given in the quoted text.
   */
  @UiThread
  public MissedOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each field is cast to the class named here, so a layout view of another class fails during
    // binding rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMisGongdanType = Utils.findRequiredViewAsType(source, R.id.tv_mis_gongdan_type, "field 'tvMisGongdanType'", TextView.class);
    target.tvMisJiesuanType = Utils.findRequiredViewAsType(source, R.id.tv_mis_jiesuan_type, "field 'tvMisJiesuanType'", TextView.class);
    target.tvMisMoney = Utils.findRequiredViewAsType(source, R.id.tv_mis_money, "field 'tvMisMoney'", TextView.class);
    target.tvMisJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_mis_jiesuan_money, "field 'tvMisJiesuanMoney'", TextView.class);
    target.tvMisJiedian = Utils.findRequiredViewAsType(source, R.id.tv_mis_jiedian, "field 'tvMisJiedian'", TextView.class);
    target.tvMisProject = Utils.findRequiredViewAsType(source, R.id.tv_mis_project, "field 'tvMisProject'", TextView.class);
    target.tvMisKehuName = Utils.findRequiredViewAsType(source, R.id.tv_mis_kehu_name, "field 'tvMisKehuName'", TextView.class);
    target.tvMisPhone = Utils.findRequiredViewAsType(source, R.id.tv_mis_phone, "field 'tvMisPhone'", TextView.class);
    target.tvMisFabaofang = Utils.findRequiredViewAsType(source, R.id.tv_mis_fabaofang, "field 'tvMisFabaofang'", TextView.class);
    target.tvMisChengbaoName = Utils.findRequiredViewAsType(source, R.id.tv_mis_chengbao_name, "field 'tvMisChengbaoName'", TextView.class);
    target.tvMisStartTime = Utils.findRequiredViewAsType(source, R.id.tv_mis_start_time, "field 'tvMisStartTime'", TextView.class);
    target.tvMisEndTime = Utils.findRequiredViewAsType(source, R.id.tv_mis_end_time, "field 'tvMisEndTime'", TextView.class);
    target.tvMisXiaoshouName = Utils.findRequiredViewAsType(source, R.id.tv_mis_xiaoshou_name, "field 'tvMisXiaoshouName'", TextView.class);
    target.tvMisShejiName = Utils.findRequiredViewAsType(source, R.id.tv_mis_sheji_name, "field 'tvMisShejiName'", TextView.class);
    target.tvMisBuchong = Utils.findRequiredViewAsType(source, R.id.tv_mis_buchong, "field 'tvMisBuchong'", TextView.class);
    target.llMisFankui = Utils.findRequiredViewAsType(source, R.id.ll_mis_fankui, "field 'llMisFankui'", LinearLayout.class);
    target.misRecycleview = Utils.findRequiredViewAsType(source, R.id.mis_recycleview, "field 'misRecycleview'", MyRecyclerView.class);
    target.llMisHide = Utils.findRequiredViewAsType(source, R.id.ll_mis_hide, "field 'llMisHide'", LinearLayout.class);
    // All five listeners call the same onViewClicked, so the activity must tell the back icon, the
    // two phone rows and the pass and refuse buttons apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, which filters out taps delivered in one quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter captured by the listener, not the field, so
        // nulling the field alone would not release the activity.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mis_xiaoshou_phone, "method 'onViewClicked'");
    viewLlMisXiaoshouPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mis_sheji_phone, "method 'onViewClicked'");
    viewLlMisShejiPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_mis_pass, "method 'onViewClicked'");
    viewButMisPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_mis_refuse, "method 'onViewClicked'");
    viewButMisRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this only once: the null check on target turns a second call into an
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // layout; code that reads them afterwards gets null.
    target.tvTitle = null;
    target.tvMisGongdanType = null;
    target.tvMisJiesuanType = null;
    target.tvMisMoney = null;
    target.tvMisJiesuanMoney = null;
    target.tvMisJiedian = null;
    target.tvMisProject = null;
    target.tvMisKehuName = null;
    target.tvMisPhone = null;
    target.tvMisFabaofang = null;
    target.tvMisChengbaoName = null;
    target.tvMisStartTime = null;
    target.tvMisEndTime = null;
    target.tvMisXiaoshouName = null;
    target.tvMisShejiName = null;
    target.tvMisBuchong = null;
    target.llMisFankui = null;
    target.misRecycleview = null;
    target.llMisHide = null;

    // Each listener holds the activity, so it is removed; otherwise the views would still keep the
    // activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlMisXiaoshouPhone.setOnClickListener(null);
    viewLlMisXiaoshouPhone = null;
    viewLlMisShejiPhone.setOnClickListener(null);
    viewLlMisShejiPhone = null;
    viewButMisPass.setOnClickListener(null);
    viewButMisPass = null;
    viewButMisRefuse.setOnClickListener(null);
    viewButMisRefuse = null;

    // This is cleared last so that the guard above fires on any later call.
    this.target = null;
  }
}
