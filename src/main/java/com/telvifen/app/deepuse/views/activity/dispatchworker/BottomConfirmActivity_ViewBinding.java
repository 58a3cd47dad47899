/*
 * Connects BottomConfirmActivity to its layout. The constructor looks up each required view in
 * source, stores it in the matching activity field, and attaches a DebouncingOnClickListener that
 * forwards to onViewClicked on each of the four clickable views. Those clickable views are also
 * kept in private fields so that unbind can detach their listeners. Unbind then clears every field
 * and the target, and a second call throws IllegalStateException.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

public class BottomConfirmActivity_ViewBinding<T extends BottomConfirmActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  private View view2131296718;

  private View view2131296729;

  private View view2131296728;

  private View view2131296365;

  @UiThread
  public BottomConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing from the layout
    // or has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConType = Utils.findRequiredViewAsType(source, R.id.tv_con_type, "field 'tvConType'", TextView.class);
    target.tvConMoney = Utils.findRequiredViewAsType(source, R.id.tv_con_money, "field 'tvConMoney'", TextView.class);
    target.tvConMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_con_money_name, "field 'tvConMoneyName'", TextView.class);
    target.tvConDanshu = Utils.findRequiredViewAsType(source, R.id.tv_con_danshu, "field 'tvConDanshu'", TextView.class);
    target.tvConNumber = Utils.findRequiredViewAsType(source, R.id.tv_con_number, "field 'tvConNumber'", TextView.class);
    target.tvConZongDianshu = Utils.findRequiredViewAsType(source, R.id.tv_con_zong_dianshu, "field 'tvConZongDianshu'", TextView.class);
    target.tvConZongYouhui = Utils.findRequiredViewAsType(source, R.id.tv_con_zong_youhui, "field 'tvConZongYouhui'", TextView.class);
    target.boRecycleview = Utils.findRequiredViewAsType(source, R.id.bo_recycleview, "field 'boRecycleview'", MyRecyclerView.class);
    // Each clickable view is found, remembered in its own field and given a listener; the
    // debouncing listener ignores a click that comes too soon after the previous one, so rapid
    // taps do not run onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_con_jian, "method 'onViewClicked'");
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_con_add, "method 'onViewClicked'");
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_bu_no, "method 'onViewClicked'");
    view2131296365 = view;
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
    // Guards against unbinding twice, since the target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvConType = null;
    target.tvConMoney = null;
    target.tvConMoneyName = null;
    target.tvConDanshu = null;
    target.tvConNumber = null;
    target.tvConZongDianshu = null;
    target.tvConZongYouhui = null;
    target.boRecycleview = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;

    this.target = null;
  }
}
