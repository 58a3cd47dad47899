/*
 * Binds ProcessManageNodeDetailActivity's fields to the inflated layout and routes clicks on the
 * person label, the send button and the back view to target.onClick through debouncing listeners.
 * tv_user_name and tv_commit serve as both fields and click sources, so each is found once, cast
 * for its field and kept for unbind. unbind nulls every field, detaches every listener and throws
 * if called a second time.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ProcessManageNodeDetailActivity_ViewBinding<T extends ProcessManageNodeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the person label.
   */
  private View view2131297787;

  /**
   * Kept so that unbind can remove the listener from the send button.
   */
  private View view2131297423;

  /**
   * Kept so that unbind can remove the listener from the back view.
   */
  private View view2131296718;

  @UiThread
  public ProcessManageNodeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_process_name = Utils.findRequiredViewAsType(source, R.id.tv_process_name, "field 'tv_process_name'", TextView.class);
    target.tv_custom_name = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tv_custom_name'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_contract_name = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tv_contract_name'", TextView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, lets the same View
    // instance serve as the target's field and carry the click listener.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name' and method 'onClick'");
    target.tv_user_name = Utils.castView(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so they need no extra reference for unbind.
    target.et_notes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'et_notes'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Same pattern as the person label: tv_commit is one found view that is both field and click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296718 = view;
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
    // Guards against a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tv_process_name = null;
    target.tv_custom_name = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_contract_name = null;
    target.tv_user_name = null;
    target.et_notes = null;
    target.recyclerView = null;
    target.tv_commit = null;

    // Detaching the listeners drops the anonymous classes' references to the activity before the
    // stored views are cleared.
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
