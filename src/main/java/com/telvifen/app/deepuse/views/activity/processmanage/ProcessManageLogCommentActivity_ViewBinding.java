/*
 * Connects the activity's view fields and click handling to the inflated layout. The constructor
 * looks up each required view by ID, stores it in the target's field, and routes clicks on the
 * back and send views to target.onClick through debouncing listeners. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class ProcessManageLogCommentActivity_ViewBinding<T extends ProcessManageLogCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view2131296718;

  /**
   * Holds the send view for the same reason.
   */
  private View view2131297423;

  @UiThread
  public ProcessManageLogCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or has a different type,
    // so a layout change shows up here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerContentLayout, "field 'recyclerView'", XRecyclerContentLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131297423 = view;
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
    // A second call fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyclerView = null;
    target.layoutContent = null;
    target.etComment = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;

    this.target = null;
  }
}
