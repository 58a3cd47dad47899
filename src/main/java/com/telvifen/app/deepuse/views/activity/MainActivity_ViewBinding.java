/*
 * Butter Knife binding for MainActivity. The constructor looks up each required view in source and
 * writes typed references into the activity's fields. The clickable views are also kept in private
 * fields so unbind can remove their listeners. unbind nulls every activity field and listener and
 * then the target itself, so a second unbind throws IllegalStateException.
 */
package com.telvifen.app.deepuse.views.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.WaveView;

/**
 * Binds MainActivity's views and routes its five clickable views to the single onClick.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can clear their listeners, including for views
   * that have no activity field.
   */
  private View viewFlMsg;

  private View viewIvOptionMore;

  private View viewIvShowChange;

  private View viewIvShowBanner;

  private View viewTvMainKnow;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the quoted string, when the id is
    // missing from the layout or the view has another type.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.indicator_line = Utils.findRequiredViewAsType(source, R.id.indicator_line, "field 'indicator_line'", ViewPagerIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // A view that needs both a field and a click is looked up once as a plain View and then cast,
    // so the same instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_show_change, "field 'iv_show_change' and method 'onClick'");
    target.iv_show_change = Utils.castView(view, R.id.iv_show_change, "field 'iv_show_change'", LinearLayoutCompat.class);
    viewIvShowChange = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable has run on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_show_icon = Utils.findRequiredViewAsType(source, R.id.iv_show_icon, "field 'iv_show_icon'", AppCompatImageView.class);
    target.xrecycle = Utils.findRequiredViewAsType(source, R.id.xrecycle, "field 'xrecycle'", XRecyclerContentLayout.class);
    target.rl_xrecycle = Utils.findRequiredViewAsType(source, R.id.rl_xrecycle, "field 'rl_xrecycle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_msg, "field 'fl_msg' and method 'onClick'");
    target.fl_msg = Utils.castView(view, R.id.fl_msg, "field 'fl_msg'", FrameLayout.class);
    viewFlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_option_news = Utils.findRequiredViewAsType(source, R.id.iv_option_news, "field 'iv_option_news'", AppCompatImageView.class);
    target.wave_view = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'wave_view'", WaveView.class);
    target.tv_tools_title = Utils.findRequiredViewAsType(source, R.id.tv_tools_title, "field 'tv_tools_title'", AppCompatTextView.class);
    target.flMainGuide = Utils.findRequiredViewAsType(source, R.id.fl_main_guide, "field 'flMainGuide'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_main_know, "field 'tvMainKnow' and method 'onClick'");
    target.tvMainKnow = Utils.castView(view, R.id.tv_main_know, "field 'tvMainKnow'", TextView.class);
    viewTvMainKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks have no activity field.
    view = Utils.findRequiredView(source, R.id.iv_option_more, "method 'onClick'");
    viewIvOptionMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_banner, "method 'onClick'");
    viewIvShowBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so activity code that touches them after
    // unbind gets a NullPointerException.
    target.llMain = null;
    target.indicator_line = null;
    target.viewpager = null;
    target.iv_show_change = null;
    target.iv_show_icon = null;
    target.xrecycle = null;
    target.rl_xrecycle = null;
    target.fl_msg = null;
    target.iv_option_news = null;
    target.wave_view = null;
    target.tv_tools_title = null;
    target.flMainGuide = null;
    target.tvMainKnow = null;

    // Removing each listener breaks the link from the view back to the target, which the anonymous
    // listener captured.
    viewIvShowChange.setOnClickListener(null);
    viewIvShowChange = null;
    viewFlMsg.setOnClickListener(null);
    viewFlMsg = null;
    viewTvMainKnow.setOnClickListener(null);
    viewTvMainKnow = null;
    viewIvOptionMore.setOnClickListener(null);
    viewIvOptionMore = null;
    viewIvShowBanner.setOnClickListener(null);
    viewIvShowBanner = null;

    this.target = null;
  }
}
