/*
 * Connects ShenhuaShejiFragment's view fields and click handling to an inflated root view, and
 * later releases them. The constructor looks up each required id in source, assigns the typed
 * views to the fragment's fields, and gives twelve clickable ids a DebouncingOnClickListener that
 * forwards to onViewClicked. It also keeps its own reference to each clickable view. unbind nulls
 * the fragment's fields, detaches every listener and clears target, so the binding can be released
 * only once.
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

public class ShenhuaShejiFragment_ViewBinding<T extends ShenhuaShejiFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value here marks the binding
   * as already released.
   */
  protected T target;

  /**
   * Clickable views are held here as well as in the fragment's fields, so unbind can still detach
   * their listeners after those fields have been nulled.
   */
  private View llShenShebei1View;

  private View llShenTuzhi1View;

  private View llShenShuoming1View;

  private View llShenFangan1View;

  private View llShenShijing1View;

  /**
   * This view and the other "2" views, plus the approval and @ views, have no field in the
   * fragment, so this holder is their only reference.
   */
  private View llShenShebei2View;

  private View llShenTuzhi2View;

  private View llShenShuoming2View;

  private View llShenFangan2View;

  private View butJianApprovalView;

  private View llShenShijing2View;

  private View llShenAiteView;

  @UiThread
  public ShenhuaShejiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup before it is stored in its holder field.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_shen_shebei1, "field 'llShenShebei1' and method 'onViewClicked'");
    target.llShenShebei1 = Utils.castView(view, R.id.ll_shen_shebei1, "field 'llShenShebei1'", LinearLayout.class);
    llShenShebei1View = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lookup styles differ: findRequiredViewAsType looks up and casts in one step for
    // fields without a click, while clickable fields use findRequiredView and then castView.
    target.shenGuide = Utils.findRequiredViewAsType(source, R.id.shen_guide, "field 'shenGuide'", MyRecyclerView.class);
    target.llShenShebeiHide = Utils.findRequiredViewAsType(source, R.id.ll_shen_shebei_hide, "field 'llShenShebeiHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shen_tuzhi1, "field 'llShenTuzhi1' and method 'onViewClicked'");
    target.llShenTuzhi1 = Utils.castView(view, R.id.ll_shen_tuzhi1, "field 'llShenTuzhi1'", LinearLayout.class);
    llShenTuzhi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShenTuzhiHide = Utils.findRequiredViewAsType(source, R.id.ll_shen_tuzhi_hide, "field 'llShenTuzhiHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shen_shuoming1, "field 'llShenShuoming1' and method 'onViewClicked'");
    target.llShenShuoming1 = Utils.castView(view, R.id.ll_shen_shuoming1, "field 'llShenShuoming1'", LinearLayout.class);
    llShenShuoming1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShenShuomingHide = Utils.findRequiredViewAsType(source, R.id.ll_shen_shuoming_hide, "field 'llShenShuomingHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shen_fangan1, "field 'llShenFangan1' and method 'onViewClicked'");
    target.llShenFangan1 = Utils.castView(view, R.id.ll_shen_fangan1, "field 'llShenFangan1'", LinearLayout.class);
    llShenFangan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShenFanganHide = Utils.findRequiredViewAsType(source, R.id.ll_shen_fangan_hide, "field 'llShenFanganHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shen_shijing1, "field 'llShenShijing1' and method 'onViewClicked'");
    target.llShenShijing1 = Utils.castView(view, R.id.ll_shen_shijing1, "field 'llShenShijing1'", LinearLayout.class);
    llShenShijing1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShenShijingHide = Utils.findRequiredViewAsType(source, R.id.ll_shen_shijing_hide, "field 'llShenShijingHide'", LinearLayout.class);
    target.shenShiGuide = Utils.findRequiredViewAsType(source, R.id.shen_shi_guide, "field 'shenShiGuide'", MyRecyclerView.class);
    target.tvShenAiteName = Utils.findRequiredViewAsType(source, R.id.tv_shen_aite_name, "field 'tvShenAiteName'", TextView.class);
    target.shenRecyleview = Utils.findRequiredViewAsType(source, R.id.shen_recyleview, "field 'shenRecyleview'", MyRecyclerView.class);
    target.shenRecycleview = Utils.findRequiredViewAsType(source, R.id.shen_recycleview, "field 'shenRecycleview'", MyRecyclerView.class);
    target.shenRecycleview2 = Utils.findRequiredViewAsType(source, R.id.shen_recycleview2, "field 'shenRecycleview2'", MyRecyclerView.class);
    target.tvShenTuzhi = Utils.findRequiredViewAsType(source, R.id.tv_shen_tuzhi, "field 'tvShenTuzhi'", TextView.class);
    target.tvShenShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shen_explain, "field 'tvShenShuoming'", TextView.class);
    target.tvShenFangan = Utils.findRequiredViewAsType(source, R.id.tv_shen_fangan, "field 'tvShenFangan'", TextView.class);
    target.tvShenShebei = Utils.findRequiredViewAsType(source, R.id.tv_shen_shebei, "field 'tvShenShebei'", TextView.class);
    target.tvShenShijing = Utils.findRequiredViewAsType(source, R.id.tv_shen_shijing, "field 'tvShenShijing'", TextView.class);
    // From here on, the ids carry only a click handler, so nothing is written into the fragment.
    view = Utils.findRequiredView(source, R.id.ll_shen_shebei2, "method 'onViewClicked'");
    llShenShebei2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shen_tuzhi2, "method 'onViewClicked'");
    llShenTuzhi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shen_shuoming2, "method 'onViewClicked'");
    llShenShuoming2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shen_fangan2, "method 'onViewClicked'");
    llShenFangan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_jian_approval, "method 'onViewClicked'");
    butJianApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shen_shijing2, "method 'onViewClicked'");
    llShenShijing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shen_aite, "method 'onViewClicked'");
    llShenAiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's fields first, then detaches listeners through the holders, then drops
   * target; overriders must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call lands here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llShenShebei1 = null;
    target.shenGuide = null;
    target.llShenShebeiHide = null;
    target.llShenTuzhi1 = null;
    target.llShenTuzhiHide = null;
    target.llShenShuoming1 = null;
    target.llShenShuomingHide = null;
    target.llShenFangan1 = null;
    target.llShenFanganHide = null;
    target.llShenShijing1 = null;
    target.llShenShijingHide = null;
    target.shenShiGuide = null;
    target.tvShenAiteName = null;
    target.shenRecyleview = null;
    target.shenRecycleview = null;
    target.shenRecycleview2 = null;
    target.tvShenTuzhi = null;
    target.tvShenShuoming = null;
    target.tvShenFangan = null;
    target.tvShenShebei = null;
    target.tvShenShijing = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target, so the views no longer keep the fragment reachable.
    llShenShebei1View.setOnClickListener(null);
    llShenShebei1View = null;
    llShenTuzhi1View.setOnClickListener(null);
    llShenTuzhi1View = null;
    llShenShuoming1View.setOnClickListener(null);
    llShenShuoming1View = null;
    llShenFangan1View.setOnClickListener(null);
    llShenFangan1View = null;
    llShenShijing1View.setOnClickListener(null);
    llShenShijing1View = null;
    llShenShebei2View.setOnClickListener(null);
    llShenShebei2View = null;
    llShenTuzhi2View.setOnClickListener(null);
    llShenTuzhi2View = null;
    llShenShuoming2View.setOnClickListener(null);
    llShenShuoming2View = null;
    llShenFangan2View.setOnClickListener(null);
    llShenFangan2View = null;
    butJianApprovalView.setOnClickListener(null);
    butJianApprovalView = null;
    llShenShijing2View.setOnClickListener(null);
    llShenShijing2View = null;
    llShenAiteView.setOnClickListener(null);
    llShenAiteView = null;

    // Clearing target last makes any later call to unbind fail at the guard above.
    this.target = null;
  }
}
