/*
 * Connects the title, code box, company panel and its two text views of a ScanFriendActivity. The
 * back, query and apply buttons share one debouncing listener that forwards to onClick. unbind
 * clears the fields, detaches the listeners and throws on a second call.
 */
package com.telvifen.app.deepuse.views.activity.communication;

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

/**
 * Binds the views of ScanFriendActivity; back, query and apply go to onClick.
 */
public class ScanFriendActivity_ViewBinding<T extends ScanFriendActivity> implements Unbinder {
  /**
   * Cleared by unbind, so a null target marks the bindings as already released.
   */
  protected T target;

  private View viewBack;

  private View viewQuery;

  private View viewApply;

  /**
   * All eight lookups are required, so a missing id or a view of another type makes the
   * constructor throw.
   */
  @UiThread
  public ScanFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One listener serves back, query and apply, and the clicked view is passed through for the
    // activity's id switch.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_des = Utils.findRequiredViewAsType(source, R.id.tv_company_des, "field 'tv_company_des'", TextView.class);
    // The three buttons are click targets only, never activity fields, and they are kept here just
    // to be detached.
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack.setOnClickListener(click);
    viewQuery = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    viewQuery.setOnClickListener(click);
    viewApply = Utils.findRequiredView(source, R.id.btn_apply, "method 'onClick'");
    viewApply.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The five activity fields are cleared so the activity no longer holds its views.
    target.tv_title = null;
    target.et_code = null;
    target.ll_company = null;
    target.tv_company_name = null;
    target.tv_company_des = null;

    // Listeners are removed before the references are dropped, so a late tap cannot call onClick
    // on an unbound activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQuery.setOnClickListener(null);
    viewQuery = null;
    viewApply.setOnClickListener(null);
    viewApply = null;

    // Clearing the target last arms the guard against a second unbind.
    this.target = null;
  }
}
