/*
 * Connects MyBrickActivity to its layout. The constructor stores seven views into the activity's
 * fields and attaches debounced listeners on three views. All three forward to onViewClicked,
 * which tells them apart by id. unbind clears the fields, detaches the three listeners and can run
 * only once.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

public class MyBrickActivity_ViewBinding<T extends MyBrickActivity> implements Unbinder {
  protected T target;

  /**
   * Listener views held for unbind. The back and withdraw views have no activity field, so these
   * are the only references kept to them.
   */
  private View view2131296718;

  private View view2131297346;

  private View view2131296889;

  @UiThread
  public MyBrickActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_bass_jilu is both a field and a click target, so it is fetched untyped, kept for unbind,
    // then cast into the field.
    view = Utils.findRequiredView(source, R.id.tv_bass_jilu, "field 'tvBassJilu' and method 'onViewClicked'");
    target.tvBassJilu = Utils.castView(view, R.id.tv_bass_jilu, "field 'tvBassJilu'", TextView.class);
    view2131297346 = view;
    // Rapid repeated taps are dropped, so a double tap starts TransactionRecordActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBriZhuang = Utils.findRequiredViewAsType(source, R.id.tv_bri_zhuang, "field 'tvBriZhuang'", TextView.class);
    target.tvBriTixian = Utils.findRequiredViewAsType(source, R.id.tv_bri_tixian, "field 'tvBriTixian'", TextView.class);
    target.tvBriWen = Utils.findRequiredViewAsType(source, R.id.tv_bri_wen, "field 'tvBriWen'", TextView.class);
    target.briTablayout = Utils.findRequiredViewAsType(source, R.id.bri_tablayout, "field 'briTablayout'", TabLayout.class);
    // The layout must use NoScrollHorizontalViewPager for this id; a view of another type fails
    // the type check here.
    target.briViewpage = Utils.findRequiredViewAsType(source, R.id.bri_viewpage, "field 'briViewpage'", NoScrollHorizontalViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The withdraw row is found untyped because only its click is needed, not a field.
    view = Utils.findRequiredView(source, R.id.ll_bri_tixian, "method 'onViewClicked'");
    view2131296889 = view;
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
    // A second unbind call fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvBassJilu = null;
    target.tvBriZhuang = null;
    target.tvBriTixian = null;
    target.tvBriWen = null;
    target.briTablayout = null;
    target.briViewpage = null;

    // Each of the three listeners is detached before its reference is dropped, releasing the
    // activity captured by the listeners.
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;

    this.target = null;
  }
}
