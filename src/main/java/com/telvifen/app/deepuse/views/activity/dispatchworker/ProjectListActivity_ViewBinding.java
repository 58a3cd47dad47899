/*
 * Connects the ProjectListActivity layout to its four view fields and to onViewClicked. The
 * constructor looks up each view by id and stores the typed views on target. It attaches a
 * debouncing click listener to iv_pli_new, iv_back and but_pli_new and keeps those three views in
 * its own fields. unbind clears the fields and listeners and can succeed only once.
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

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class ProjectListActivity_ViewBinding<T extends ProjectListActivity> implements Unbinder {
  protected T target;

  /**
   * Stored so that unbind can remove its click listener. The same view also becomes
   * target.ivPliNew.
   */
  private View view2131296797;

  private View view2131296718;

  private View view2131296392;

  /**
   * A missing id or a wrong view class makes Utils throw an IllegalStateException, naming the
   * field or method in the message.
   */
  @UiThread
  public ProjectListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llPliEmpty = Utils.findRequiredViewAsType(source, R.id.ll_pli_empty, "field 'llPliEmpty'", LinearLayout.class);
    target.pliXrecycleview = Utils.findRequiredViewAsType(source, R.id.pli_xrecycleview, "field 'pliXrecycleview'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pli_new, "field 'ivPliNew' and method 'onViewClicked'");
    target.ivPliNew = Utils.castView(view, R.id.iv_pli_new, "field 'ivPliNew'", ImageView.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and but_pli_new have no field on target, so this binding keeps the only references
    // to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_pli_new, "method 'onViewClicked'");
    view2131296392 = view;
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
    // target is null after a first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.llPliEmpty = null;
    target.pliXrecycleview = null;
    target.ivPliNew = null;

    // Detaching the listeners stops clicks from reaching the activity once it is unbound.
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;

    this.target = null;
  }
}
