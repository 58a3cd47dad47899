/*
 * Connects a fragment to the views of its inflated layout: the constructor looks up each view by
 * resource id, stores most of them in the fragment's fields, and attaches click listeners to
 * thirteen of them. Every listener forwards to the fragment's single onViewClicked method, so the
 * fragment must tell the clicks apart by the view it receives. unbind undoes all of this and can
 * run only once per instance. The constructor must finish before unbind is called, because unbind
 * uses the view references the constructor stores.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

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
 * The type parameter lets a subclass of the fragment reuse this binding while keeping typed access
 * to the target's fields.
 */
public class HuishenYijiaoFragment_ViewBinding<T extends HuishenYijiaoFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each of the thirteen private View fields holds a clicked view so unbind can detach its
   * listener, including views the fragment keeps no field for.
   */
  private View llHuiShebei1View;

  private View llHuiTuzhi1View;

  private View llHuiShuoming1View;

  private View llHuiFangan1View;

  private View llHuiShijing1View;

  private View llHuiShebei2View;

  private View llHuiTuzhi2View;

  private View llHuiShuoming2View;

  private View llHuiFangan2View;

  private View llHuiShijing2View;

  /**
   * The three button references are kept only for listener removal, since the fragment gets no
   * field for them.
   */
  private View butHuiYesView;

  private View butHuiNoView;

  private View butHuiPaigongView;

  @UiThread
  public HuishenYijiaoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message and names both the field and the click
    // method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.ll_hui_shebei1, "field 'llHuiShebei1' and method 'onViewClicked'");
    // castView checks the already-found view against LinearLayout instead of looking it up a
    // second time.
    target.llHuiShebei1 = Utils.castView(view, R.id.ll_hui_shebei1, "field 'llHuiShebei1'", LinearLayout.class);
    llHuiShebei1View = view;
    // The debouncing base class drops rapid repeated clicks, so the fragment's handler is not
    // called twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The raw clicked view is passed on; the target switches on its id to decide which section
        // or action was clicked.
        target.onViewClicked(clickedView);
      }
    });
    // Views found with findRequiredViewAsType get no listener, so unbind only nulls their fields.
    target.shenGuide = Utils.findRequiredViewAsType(source, R.id.shen_guide, "field 'shenGuide'", MyRecyclerView.class);
    target.llHuiShebeiHide = Utils.findRequiredViewAsType(source, R.id.ll_hui_shebei_hide, "field 'llHuiShebeiHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hui_tuzhi1, "field 'llHuiTuzhi1' and method 'onViewClicked'");
    target.llHuiTuzhi1 = Utils.castView(view, R.id.ll_hui_tuzhi1, "field 'llHuiTuzhi1'", LinearLayout.class);
    llHuiTuzhi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llHuiTuzhiHide = Utils.findRequiredViewAsType(source, R.id.ll_hui_tuzhi_hide, "field 'llHuiTuzhiHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hui_shuoming1, "field 'llHuiShuoming1' and method 'onViewClicked'");
    target.llHuiShuoming1 = Utils.castView(view, R.id.ll_hui_shuoming1, "field 'llHuiShuoming1'", LinearLayout.class);
    llHuiShuoming1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llHuiShuomingHide = Utils.findRequiredViewAsType(source, R.id.ll_hui_shuoming_hide, "field 'llHuiShuomingHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hui_fangan1, "field 'llHuiFangan1' and method 'onViewClicked'");
    target.llHuiFangan1 = Utils.castView(view, R.id.ll_hui_fangan1, "field 'llHuiFangan1'", LinearLayout.class);
    llHuiFangan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llHuiFanganHide = Utils.findRequiredViewAsType(source, R.id.ll_hui_fangan_hide, "field 'llHuiFanganHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hui_shijing1, "field 'llHuiShijing1' and method 'onViewClicked'");
    target.llHuiShijing1 = Utils.castView(view, R.id.ll_hui_shijing1, "field 'llHuiShijing1'", LinearLayout.class);
    llHuiShijing1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Four of the views bound here are MyRecyclerView and the rest are LinearLayout or TextView;
    // each class passed must match the layout, or the lookup throws.
    target.huiGuide = Utils.findRequiredViewAsType(source, R.id.hui_guide, "field 'huiGuide'", MyRecyclerView.class);
    target.llHuiShijingHide = Utils.findRequiredViewAsType(source, R.id.ll_hui_shijing_hide, "field 'llHuiShijingHide'", LinearLayout.class);
    target.llHuiHide1 = Utils.findRequiredViewAsType(source, R.id.ll_hui_hide1, "field 'llHuiHide1'", LinearLayout.class);
    target.llHuiHide2 = Utils.findRequiredViewAsType(source, R.id.ll_hui_hide2, "field 'llHuiHide2'", LinearLayout.class);
    target.tv_HuiYishen = Utils.findRequiredViewAsType(source, R.id.tv_hui_yishen, "field 'tv_HuiYishen'", TextView.class);
    target.tv_HuiWeishen = Utils.findRequiredViewAsType(source, R.id.tv_hui_weishen, "field 'tv_HuiWeishen'", TextView.class);
    target.huiRecyleview = Utils.findRequiredViewAsType(source, R.id.hui_recyleview, "field 'huiRecyleview'", MyRecyclerView.class);
    target.expRecyleview = Utils.findRequiredViewAsType(source, R.id.exp_recyleview, "field 'expRecyleview'", MyRecyclerView.class);
    target.shenRecycleview = Utils.findRequiredViewAsType(source, R.id.shen_recycleview, "field 'shenRecycleview'", MyRecyclerView.class);
    target.shenRecycleview2 = Utils.findRequiredViewAsType(source, R.id.shen_recycleview2, "field 'shenRecycleview2'", MyRecyclerView.class);
    target.tvHuiTuzhi = Utils.findRequiredViewAsType(source, R.id.tv_hui_tuzhi, "field 'tvHuiTuzhi'", TextView.class);
    // The field name and the resource id differ here (tvHuiShuoming against tv_hui_explain), so
    // renaming either one needs care.
    target.tvHuiShuoming = Utils.findRequiredViewAsType(source, R.id.tv_hui_explain, "field 'tvHuiShuoming'", TextView.class);
    target.tvHuiShenhe = Utils.findRequiredViewAsType(source, R.id.tv_hui_shenhe, "field 'tvHuiShenhe'", TextView.class);
    target.tvHuiFangan = Utils.findRequiredViewAsType(source, R.id.tv_hui_fangan, "field 'tvHuiFangan'", TextView.class);
    target.tvHuiShebei = Utils.findRequiredViewAsType(source, R.id.tv_hui_shebei, "field 'tvHuiShebei'", TextView.class);
    target.tvHuiShijing = Utils.findRequiredViewAsType(source, R.id.tv_hui_shijing, "field 'tvHuiShijing'", TextView.class);
    // The second row of section views has no field on the fragment; the local reference in this
    // class is the only handle kept for them.
    view = Utils.findRequiredView(source, R.id.ll_hui_shebei2, "method 'onViewClicked'");
    llHuiShebei2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hui_tuzhi2, "method 'onViewClicked'");
    llHuiTuzhi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hui_shuoming2, "method 'onViewClicked'");
    llHuiShuoming2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hui_fangan2, "method 'onViewClicked'");
    llHuiFangan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hui_shijing2, "method 'onViewClicked'");
    llHuiShijing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three buttons go to the same onViewClicked handler as the section rows.
    view = Utils.findRequiredView(source, R.id.but_hui_yes, "method 'onViewClicked'");
    butHuiYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_hui_no, "method 'onViewClicked'");
    butHuiNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_hui_paigong, "method 'onViewClicked'");
    butHuiPaigongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and listeners set up
   * here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 26 view fields on the fragment are set to null so it stops holding the destroyed view
    // hierarchy.
    target.llHuiShebei1 = null;
    target.shenGuide = null;
    target.llHuiShebeiHide = null;
    target.llHuiTuzhi1 = null;
    target.llHuiTuzhiHide = null;
    target.llHuiShuoming1 = null;
    target.llHuiShuomingHide = null;
    target.llHuiFangan1 = null;
    target.llHuiFanganHide = null;
    target.llHuiShijing1 = null;
    target.huiGuide = null;
    target.llHuiShijingHide = null;
    target.llHuiHide1 = null;
    target.llHuiHide2 = null;
    target.tv_HuiYishen = null;
    target.tv_HuiWeishen = null;
    target.huiRecyleview = null;
    target.expRecyleview = null;
    target.shenRecycleview = null;
    target.shenRecycleview2 = null;
    target.tvHuiTuzhi = null;
    target.tvHuiShuoming = null;
    target.tvHuiShenhe = null;
    target.tvHuiFangan = null;
    target.tvHuiShebei = null;
    target.tvHuiShijing = null;

    // Listeners are removed before the references are dropped; each listener captures the target,
    // so a view left with its listener would keep the fragment reachable.
    llHuiShebei1View.setOnClickListener(null);
    llHuiShebei1View = null;
    llHuiTuzhi1View.setOnClickListener(null);
    llHuiTuzhi1View = null;
    llHuiShuoming1View.setOnClickListener(null);
    llHuiShuoming1View = null;
    llHuiFangan1View.setOnClickListener(null);
    llHuiFangan1View = null;
    llHuiShijing1View.setOnClickListener(null);
    llHuiShijing1View = null;
    llHuiShebei2View.setOnClickListener(null);
    llHuiShebei2View = null;
    llHuiTuzhi2View.setOnClickListener(null);
    llHuiTuzhi2View = null;
    llHuiShuoming2View.setOnClickListener(null);
    llHuiShuoming2View = null;
    llHuiFangan2View.setOnClickListener(null);
    llHuiFangan2View = null;
    llHuiShijing2View.setOnClickListener(null);
    llHuiShijing2View = null;
    butHuiYesView.setOnClickListener(null);
    butHuiYesView = null;
    butHuiNoView.setOnClickListener(null);
    butHuiNoView = null;
    butHuiPaigongView.setOnClickListener(null);
    butHuiPaigongView = null;

    // Cleared last, so the guard above fails on any further call while the field clearing above
    // still has a live target to work on.
    this.target = null;
  }
}
