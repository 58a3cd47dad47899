/*
 * Connects a ProcessActivity to its layout by looking up each required view under source by id and
 * storing it, with its expected type, in the activity's fields. No click listeners are attached
 * here. The activity sets its own in initData, which relies on these fields already being filled.
 * unbind nulls the same fields and may run only once, since it throws when target is already
 * cleared.
 */
package com.telvifen.app.deepuse.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.SlideBottomLayout;

public class ProcessActivity_ViewBinding<T extends ProcessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProcessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type, so a mismatched layout shows up at bind time rather than later.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_four = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    target.ll_five = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'll_five'", LinearLayout.class);
    target.slideLayout = Utils.findRequiredViewAsType(source, R.id.slideLayout, "field 'slideLayout'", SlideBottomLayout.class);
    target.rlPro = Utils.findRequiredViewAsType(source, R.id.rl_pro_click, "field 'rlPro'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.ll_one = null;
    target.ll_two = null;
    target.ll_three = null;
    target.ll_four = null;
    target.ll_five = null;
    target.slideLayout = null;
    target.rlPro = null;

    this.target = null;
  }
}
