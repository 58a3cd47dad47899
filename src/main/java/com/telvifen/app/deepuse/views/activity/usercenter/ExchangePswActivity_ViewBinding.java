/*
 * Connects ExchangePswActivity to its inflated layout. The constructor looks up each annotated
 * view, stores it into the activity's fields, and attaches debounced click listeners that forward
 * to the activity's onClick. unbind reverses this by clearing the fields and listeners, and it may
 * run only once per binding.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ExchangePswActivity_ViewBinding<T extends ExchangePswActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener on the back view, which has no field in the
   * activity.
   */
  private View view2131296718;

  private View view2131296338;

  @UiThread
  public ExchangePswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a mismatched layout fails here at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_current = Utils.findRequiredViewAsType(source, R.id.et_current, "field 'et_current'", EditText.class);
    target.et_new = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'et_new'", EditText.class);
    target.et_newsure = Utils.findRequiredViewAsType(source, R.id.et_newsure, "field 'et_newsure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_exchangepsw, "field 'btn_exchangepsw' and method 'onClick'");
    target.btn_exchangepsw = Utils.castView(view, R.id.btn_exchangepsw, "field 'btn_exchangepsw'", Button.class);
    view2131296338 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on the
    // button submits once.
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
    // A second unbind call fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.et_current = null;
    target.et_new = null;
    target.et_newsure = null;
    target.btn_exchangepsw = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners that capture target.
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
