/*
 * Links ReceivedOrdersActivity's fields to the views in its layout and sends taps on seven views
 * to its onViewClicked. The constructor looks up each view by id in source, stores it in the
 * matching target field, and for clickable views attaches a debouncing listener and remembers the
 * view in a private field. unbind reverses this by nulling the target's fields, detaching every
 * listener and dropping the target. A second call to unbind throws.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ReceivedOrdersActivity_ViewBinding<T extends ReceivedOrdersActivity> implements Unbinder {
  protected T target;

  private View view2131297032;

  private View view2131296718;

  private View view2131297031;

  private View view2131297033;

  private View view2131296806;

  private View view2131296395;

  private View view2131296396;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here with an
   * IllegalStateException that names the field or method from the description string.
   */
  @UiThread
  public ReceivedOrdersActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRecGongdanType = Utils.findRequiredViewAsType(source, R.id.tv_rec_gongdan_type, "field 'tvRecGongdanType'", TextView.class);
    target.tvRecJiesuanType = Utils.findRequiredViewAsType(source, R.id.tv_rec_jiesuan_type, "field 'tvRecJiesuanType'", TextView.class);
    target.tvRecMoney = Utils.findRequiredViewAsType(source, R.id.tv_rec_money, "field 'tvRecMoney'", TextView.class);
    target.tvRecJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_rec_jiesuan_money, "field 'tvRecJiesuanMoney'", TextView.class);
    target.tvRecJiedian = Utils.findRequiredViewAsType(source, R.id.tv_rec_jiedian, "field 'tvRecJiedian'", TextView.class);
    target.tvRecProject = Utils.findRequiredViewAsType(source, R.id.tv_rec_project, "field 'tvRecProject'", TextView.class);
    target.tvRecKehuName = Utils.findRequiredViewAsType(source, R.id.tv_rec_kehu_name, "field 'tvRecKehuName'", TextView.class);
    target.tvRecPhone = Utils.findRequiredViewAsType(source, R.id.tv_rec_phone, "field 'tvRecPhone'", TextView.class);
    target.tvRecFabaofang = Utils.findRequiredViewAsType(source, R.id.tv_rec_fabaofang, "field 'tvRecFabaofang'", TextView.class);
    target.tvRecChengbaoName = Utils.findRequiredViewAsType(source, R.id.tv_rec_chengbao_name, "field 'tvRecChengbaoName'", TextView.class);
    target.tvRecStartTime = Utils.findRequiredViewAsType(source, R.id.tv_rec_start_time, "field 'tvRecStartTime'", TextView.class);
    target.tvRecEndTime = Utils.findRequiredViewAsType(source, R.id.tv_rec_end_time, "field 'tvRecEndTime'", TextView.class);
    target.tvRecXiaoshouName = Utils.findRequiredViewAsType(source, R.id.tv_rec_xiaoshou_name, "field 'tvRecXiaoshouName'", TextView.class);
    target.tvRecShejiName = Utils.findRequiredViewAsType(source, R.id.tv_rec_sheji_name, "field 'tvRecShejiName'", TextView.class);
    target.tvRecBuchong = Utils.findRequiredViewAsType(source, R.id.tv_rec_buchong, "field 'tvRecBuchong'", TextView.class);
    target.tvRecYuyue = Utils.findRequiredViewAsType(source, R.id.tv_rec_yuyue, "field 'tvRecYuyue'", TextView.class);
    // Views that are both a field and a click target are found once, cast to the field's type, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_rec_yuyue, "field 'llRecYuyue' and method 'onViewClicked'");
    target.llRecYuyue = Utils.castView(view, R.id.ll_rec_yuyue, "field 'llRecYuyue'", LinearLayout.class);
    view2131297033 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks across bound views, so a quick double
    // tap on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rec_open, "field 'ivRecOpen' and method 'onViewClicked'");
    target.ivRecOpen = Utils.castView(view, R.id.iv_rec_open, "field 'ivRecOpen'", ImageView.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This section is only shown or hidden by the activity, so it gets a field but no listener.
    target.llRecHide = Utils.findRequiredViewAsType(source, R.id.ll_rec_hide, "field 'llRecHide'", LinearLayout.class);
    // These four views are only click targets, so they are stored here for unbind and never
    // assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rec_xiaoshou_phone, "method 'onViewClicked'");
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rec_sheji_phone, "method 'onViewClicked'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_rec_commit, "method 'onViewClicked'");
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_rec_news, "method 'onViewClicked'");
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on a still-bound instance; it releases the views so the destroyed activity no longer
   * holds them.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvRecGongdanType = null;
    target.tvRecJiesuanType = null;
    target.tvRecMoney = null;
    target.tvRecJiesuanMoney = null;
    target.tvRecJiedian = null;
    target.tvRecProject = null;
    target.tvRecKehuName = null;
    target.tvRecPhone = null;
    target.tvRecFabaofang = null;
    target.tvRecChengbaoName = null;
    target.tvRecStartTime = null;
    target.tvRecEndTime = null;
    target.tvRecXiaoshouName = null;
    target.tvRecShejiName = null;
    target.tvRecBuchong = null;
    target.tvRecYuyue = null;
    target.llRecYuyue = null;
    target.ivRecOpen = null;
    target.llRecHide = null;

    // Removing the listeners drops their references to target along with the views themselves.
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;

    // A null target is what makes any later call to unbind fail with "Bindings already cleared."
    this.target = null;
  }
}
