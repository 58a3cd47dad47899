/*
 * Binds ProjectWorkerActivity's annotated fields to views looked up by id in a source view, and
 * routes clicks on eight views to the activity's onViewClicked through ButterKnife's
 * DebouncingOnClickListener. The constructor must run before the activity touches any bound field.
 * unbind reverses it: it nulls the activity's view fields, detaches every click listener it set
 * and drops the target, so a second unbind throws.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * Keeps the target and each clicked view, so that unbind can detach exactly the listeners this
 * constructor attached.
 */
public class ProjectWorkerActivity_ViewBinding<T extends ProjectWorkerActivity> implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect a repeated unbind.
   */
  protected T target;

  /**
   * This field and the seven below it are held only so that unbind can remove their click
   * listeners.
   */
  private View etCreGongdanTypeView;

  private View tvCreChengbaoNameView;

  private View etCreStartTimeView;

  private View etCreEndTimeView;

  private View ivBackView;

  private View llCreXiaoshouPhoneView;

  private View llCreShejiPhoneView;

  private View butCreConfirmView;

  @UiThread
  public ProjectWorkerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, kept
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.et_cre_gongdan_type, "field 'etCreGongdanType' and method 'onViewClicked'");
    target.etCreGongdanType = Utils.castView(view, R.id.et_cre_gongdan_type, "field 'etCreGongdanType'", EditText.class);
    etCreGongdanTypeView = view;
    // DebouncingOnClickListener swallows taps that come before its posted re-enable runs, so quick
    // repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCreJiesuanType = Utils.findRequiredViewAsType(source, R.id.et_cre_jiesuan_type, "field 'etCreJiesuanType'", TextView.class);
    target.etCreJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.et_cre_jiesuan_money, "field 'etCreJiesuanMoney'", TextView.class);
    target.tvCreJiedian = Utils.findRequiredViewAsType(source, R.id.tv_cre_jiedian, "field 'tvCreJiedian'", TextView.class);
    target.tvCreProject = Utils.findRequiredViewAsType(source, R.id.tv_cre_project, "field 'tvCreProject'", TextView.class);
    target.tvCreKehuName = Utils.findRequiredViewAsType(source, R.id.tv_cre_kehu_name, "field 'tvCreKehuName'", TextView.class);
    target.tvCrePhone = Utils.findRequiredViewAsType(source, R.id.tv_cre_phone, "field 'tvCrePhone'", TextView.class);
    target.tvCreFabaofang = Utils.findRequiredViewAsType(source, R.id.tv_cre_fabaofang, "field 'tvCreFabaofang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cre_chengbao_name, "field 'tvCreChengbaoName' and method 'onViewClicked'");
    target.tvCreChengbaoName = Utils.castView(view, R.id.tv_cre_chengbao_name, "field 'tvCreChengbaoName'", TextView.class);
    tvCreChengbaoNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cre_start_time, "field 'etCreStartTime' and method 'onViewClicked'");
    target.etCreStartTime = Utils.castView(view, R.id.et_cre_start_time, "field 'etCreStartTime'", EditText.class);
    etCreStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cre_end_time, "field 'etCreEndTime' and method 'onViewClicked'");
    target.etCreEndTime = Utils.castView(view, R.id.et_cre_end_time, "field 'etCreEndTime'", EditText.class);
    etCreEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreXiaoshouName = Utils.findRequiredViewAsType(source, R.id.tv_cre_xiaoshou_name, "field 'tvCreXiaoshouName'", TextView.class);
    target.tvCreJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_cre_jiesuan_money, "field 'tvCreJiesuanMoney'", TextView.class);
    target.tvCreShejiName = Utils.findRequiredViewAsType(source, R.id.tv_cre_sheji_name, "field 'tvCreShejiName'", TextView.class);
    target.etCreContent = Utils.findRequiredViewAsType(source, R.id.et_cre_content, "field 'etCreContent'", EditText.class);
    target.tvCreNumber = Utils.findRequiredViewAsType(source, R.id.tv_cre_number, "field 'tvCreNumber'", TextView.class);
    // The back, phone-row and confirm views have no activity field; only their listener is
    // attached, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cre_xiaoshou_phone, "method 'onViewClicked'");
    llCreXiaoshouPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cre_sheji_phone, "method 'onViewClicked'");
    llCreShejiPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_cre_confirm, "method 'onViewClicked'");
    butCreConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reads target into a local so the cleared state can be checked before any field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field set in the constructor, so the activity no longer holds the views.
    target.tvTitle = null;
    target.etCreGongdanType = null;
    target.etCreJiesuanType = null;
    target.etCreJiesuanMoney = null;
    target.tvCreJiedian = null;
    target.tvCreProject = null;
    target.tvCreKehuName = null;
    target.tvCrePhone = null;
    target.tvCreFabaofang = null;
    target.tvCreChengbaoName = null;
    target.etCreStartTime = null;
    target.etCreEndTime = null;
    target.tvCreXiaoshouName = null;
    target.tvCreJiesuanMoney = null;
    target.tvCreShejiName = null;
    target.etCreContent = null;
    target.tvCreNumber = null;

    // Each listener is removed before the reference is dropped; otherwise the view would keep
    // pointing at the activity through the listener.
    etCreGongdanTypeView.setOnClickListener(null);
    etCreGongdanTypeView = null;
    tvCreChengbaoNameView.setOnClickListener(null);
    tvCreChengbaoNameView = null;
    etCreStartTimeView.setOnClickListener(null);
    etCreStartTimeView = null;
    etCreEndTimeView.setOnClickListener(null);
    etCreEndTimeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCreXiaoshouPhoneView.setOnClickListener(null);
    llCreXiaoshouPhoneView = null;
    llCreShejiPhoneView.setOnClickListener(null);
    llCreShejiPhoneView = null;
    butCreConfirmView.setOnClickListener(null);
    butCreConfirmView = null;

    // Marks the binding as cleared; a later unbind hits the IllegalStateException above.
    this.target = null;
  }
}
