/*
 * Connects the views of a NewlyWorkerActivity layout to the activity's fields and click handler.
 * The constructor looks up each required view in source by id, casts it to the field's type and
 * stores it on target. For each clickable view it also keeps its own reference and attaches a
 * debouncing listener that forwards the click to target.onViewClicked. unbind reverses all of this
 * by nulling the target's fields, detaching every listener and dropping target, so it can succeed
 * only once after construction.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class NewlyWorkerActivity_ViewBinding<T extends NewlyWorkerActivity> implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Each of these nine fields holds a view that got a click listener, including views with no
   * field on target, so that unbind can detach the listener later.
   */
  private View view2131296578;

  private View view2131296581;

  private View view2131297592;

  private View view2131296582;

  private View view2131296577;

  private View view2131296718;

  private View view2131296991;

  private View view2131296989;

  private View view2131296384;

  /**
   * Meant to run on the UI thread. If an id is missing from source or a view has the wrong class,
   * ButterKnife's Utils throws an IllegalStateException whose message includes the description
   * string passed in that call.
   */
  @UiThread
  public NewlyWorkerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is fetched untyped first, so the same
    // instance can be cast for the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.et_new_gongdan_type, "field 'etNewGongdanType' and method 'onViewClicked'");
    target.etNewGongdanType = Utils.castView(view, R.id.et_new_gongdan_type, "field 'etNewGongdanType'", EditText.class);
    view2131296578 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every listener in this constructor
    // forwards to the single onViewClicked, which receives the clicked View and has to tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewJiesuanType = Utils.findRequiredViewAsType(source, R.id.et_new_jiesuan_type, "field 'etNewJiesuanType'", TextView.class);
    target.etNewJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.et_new_jiesuan_money, "field 'etNewJiesuanMoney'", TextView.class);
    target.tvNewJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_new_jiesuan_money, "field 'tvNewJiesuanMoney'", TextView.class);
    target.llNewTypeHide = Utils.findRequiredViewAsType(source, R.id.ll_new_type_hide, "field 'llNewTypeHide'", LinearLayout.class);
    target.tvNewJiedian = Utils.findRequiredViewAsType(source, R.id.tv_new_jiedian, "field 'tvNewJiedian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_new_project, "field 'etNewProject' and method 'onViewClicked'");
    target.etNewProject = Utils.castView(view, R.id.et_new_project, "field 'etNewProject'", EditText.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewKehuName = Utils.findRequiredViewAsType(source, R.id.tv_new_kehu_name, "field 'tvNewKehuName'", TextView.class);
    target.tvNewPhone = Utils.findRequiredViewAsType(source, R.id.tv_new_phone, "field 'tvNewPhone'", TextView.class);
    target.tvNewFabaofang = Utils.findRequiredViewAsType(source, R.id.tv_new_fabaofang, "field 'tvNewFabaofang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_chengbao_name, "field 'tvNewChengbaoName' and method 'onViewClicked'");
    target.tvNewChengbaoName = Utils.castView(view, R.id.tv_new_chengbao_name, "field 'tvNewChengbaoName'", TextView.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_new_start_time, "field 'etNewStartTime' and method 'onViewClicked'");
    target.etNewStartTime = Utils.castView(view, R.id.et_new_start_time, "field 'etNewStartTime'", EditText.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_new_end_time, "field 'etNewEndTime' and method 'onViewClicked'");
    target.etNewEndTime = Utils.castView(view, R.id.et_new_end_time, "field 'etNewEndTime'", EditText.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewXiaoshouName = Utils.findRequiredViewAsType(source, R.id.tv_new_xiaoshou_name, "field 'tvNewXiaoshouName'", TextView.class);
    target.tvNewShejiName = Utils.findRequiredViewAsType(source, R.id.tv_new_sheji_name, "field 'tvNewShejiName'", TextView.class);
    target.etNewContent = Utils.findRequiredViewAsType(source, R.id.et_new_content, "field 'etNewContent'", EditText.class);
    target.tvNewNumber = Utils.findRequiredViewAsType(source, R.id.tv_new_number, "field 'tvNewNumber'", TextView.class);
    // From here on the views are click targets only. target gets no field for them, and this
    // binding holds the only stored reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_xiaoshou_phone, "method 'onViewClicked'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_sheji_phone, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_new_confirm, "method 'onViewClicked'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super. A second call throws because target was already
   * set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity drop its view references, so any later use of them
    // sees null.
    target.tvTitle = null;
    target.etNewGongdanType = null;
    target.etNewJiesuanType = null;
    target.etNewJiesuanMoney = null;
    target.tvNewJiesuanMoney = null;
    target.llNewTypeHide = null;
    target.tvNewJiedian = null;
    target.etNewProject = null;
    target.tvNewKehuName = null;
    target.tvNewPhone = null;
    target.tvNewFabaofang = null;
    target.tvNewChengbaoName = null;
    target.etNewStartTime = null;
    target.etNewEndTime = null;
    target.tvNewXiaoshouName = null;
    target.tvNewShejiName = null;
    target.etNewContent = null;
    target.tvNewNumber = null;

    // Each stored view has its listener removed before the reference is dropped, so later clicks
    // no longer reach target.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;

    // Marks the binding as cleared for the null check at the start of this method.
    this.target = null;
  }
}
