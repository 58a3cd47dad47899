/*
 * Attaches VipGoldActivity's fields to views found under a source view, and sends clicks on six
 * views to the activity's onViewClicked. The constructor looks up each view by id through
 * Butterknife's Utils, which fails if a required view is missing or has the wrong type. The six
 * clickable views are kept in private fields so that unbind can remove their listeners. unbind
 * then nulls the activity's fields and can succeed only once per binding.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

/**
 * Because T may be any VipGoldActivity subclass, the same binder works for subclasses.
 */
public class VipGoldActivity_ViewBinding<T extends VipGoldActivity> implements Unbinder {
  /**
   * This is null once unbind has run, which lets a second unbind call be detected.
   */
  protected T target;

  /**
   * Each view field keeps one clickable view only so its listener can be removed in unbind. They
   * hold iv_back, ll_gold_explain, tv_gold_payment, fl_gold_huangjin, fl_gold_hehuo and
   * tv_gold_hehuo_xufei, in declaration order.
   */
  private View view2131296718;

  private View view2131296944;

  private View view2131297537;

  private View view2131296640;

  private View view2131296638;

  private View view2131297534;

  @UiThread
  public VipGoldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is looked up once as a plain View to attach the listener and then cast for the
    // typed field. The quoted text is only used in the failure message.
    view = Utils.findRequiredView(source, R.id.fl_gold_huangjin, "field 'flGoldHuangjin' and method 'onViewClicked'");
    target.flGoldHuangjin = Utils.castView(view, R.id.fl_gold_huangjin, "field 'flGoldHuangjin'", FrameLayout.class);
    view2131296640 = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself after
    // the previous one. It then hands the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_gold_hehuo, "field 'flGoldHehuo' and method 'onViewClicked'");
    target.flGoldHehuo = Utils.castView(view, R.id.fl_gold_hehuo, "field 'flGoldHehuo'", FrameLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_payment, "field 'tvGoldPayment' and method 'onViewClicked'");
    target.tvGoldPayment = Utils.castView(view, R.id.tv_gold_payment, "field 'tvGoldPayment'", TextView.class);
    view2131297537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoldIcon = Utils.findRequiredViewAsType(source, R.id.iv_gold_icon, "field 'ivGoldIcon'", RoundImageView.class);
    target.tvGoldName = Utils.findRequiredViewAsType(source, R.id.tv_gold_name, "field 'tvGoldName'", TextView.class);
    target.tvGoldTime = Utils.findRequiredViewAsType(source, R.id.tv_gold_time, "field 'tvGoldTime'", TextView.class);
    target.tvGoldZhuan = Utils.findRequiredViewAsType(source, R.id.tv_gold_zhuan, "field 'tvGoldZhuan'", TextView.class);
    target.ivGoldVip = Utils.findRequiredViewAsType(source, R.id.iv_gold_vip, "field 'ivGoldVip'", ImageView.class);
    target.tvGoldHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_gold_huiyuan, "field 'tvGoldHuiyuan'", TextView.class);
    target.tvGoldHehuo = Utils.findRequiredViewAsType(source, R.id.tv_gold_hehuo, "field 'tvGoldHehuo'", TextView.class);
    target.llGoldHuiyuan = Utils.findRequiredViewAsType(source, R.id.ll_gold_huiyuan, "field 'llGoldHuiyuan'", LinearLayout.class);
    target.tvGoldHehuoHide = Utils.findRequiredViewAsType(source, R.id.tv_gold_hehuo_hide, "field 'tvGoldHehuoHide'", TextView.class);
    target.tvGlodGname = Utils.findRequiredViewAsType(source, R.id.tv_glod_gname, "field 'tvGlodGname'", TextView.class);
    target.tvGlodHname = Utils.findRequiredViewAsType(source, R.id.tv_glod_hname, "field 'tvGlodHname'", TextView.class);
    target.tvGlodXname = Utils.findRequiredViewAsType(source, R.id.tv_glod_xname, "field 'tvGlodXname'", TextView.class);
    target.ivGlodG = Utils.findRequiredViewAsType(source, R.id.iv_gold_g, "field 'ivGlodG'", ImageView.class);
    target.ivGlodH = Utils.findRequiredViewAsType(source, R.id.iv_gold_h, "field 'ivGlodH'", ImageView.class);
    target.ivGlodX = Utils.findRequiredViewAsType(source, R.id.iv_gold_x, "field 'ivGlodX'", ImageView.class);
    target.flGoldHehuoHide = Utils.findRequiredViewAsType(source, R.id.fl_gold_hehuo_hide, "field 'flGoldHehuoHide'", FrameLayout.class);
    target.goldRecyleview = Utils.findRequiredViewAsType(source, R.id.gold_recyleview, "field 'goldRecyleview'", MyRecyclerView.class);
    // These three views are bound only for clicks and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gold_explain, "method 'onViewClicked'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_hehuo_xufei, "method 'onViewClicked'");
    view2131297534 = view;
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
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.flGoldHuangjin = null;
    target.flGoldHehuo = null;
    target.tvGoldPayment = null;
    target.ivGoldIcon = null;
    target.tvGoldName = null;
    target.tvGoldTime = null;
    target.tvGoldZhuan = null;
    target.ivGoldVip = null;
    target.tvGoldHuiyuan = null;
    target.tvGoldHehuo = null;
    target.llGoldHuiyuan = null;
    target.tvGoldHehuoHide = null;
    target.tvGlodGname = null;
    target.tvGlodHname = null;
    target.tvGlodXname = null;
    target.ivGlodG = null;
    target.ivGlodH = null;
    target.ivGlodX = null;
    target.flGoldHehuoHide = null;
    target.goldRecyleview = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that point back to the activity.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131297534.setOnClickListener(null);
    view2131297534 = null;

    // Clearing target marks this binding as used up for the check at the top.
    this.target = null;
  }
}
