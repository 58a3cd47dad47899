/*
 * Connects a PromotionFragment's fields to views found under the given layout root and sends taps
 * on the delete icon to the fragment's onViewClicked. The constructor does all the binding. unbind
 * undoes it by clearing the fragment's fields and the stored click view, and a second call throws
 * because target is already null.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class PromotionFragment_ViewBinding<T extends PromotionFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the delete icon so unbind can remove its click listener after the fragment's field has
   * been cleared.
   */
  private View view2131296798;

  @UiThread
  public PromotionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llProEmpty = Utils.findRequiredViewAsType(source, R.id.ll_pro_empty, "field 'llProEmpty'", LinearLayout.class);
    target.proXrecycleview = Utils.findRequiredViewAsType(source, R.id.pro_xrecycleview, "field 'proXrecycleview'", XRecyclerContentLayout.class);
    target.etProContent = Utils.findRequiredViewAsType(source, R.id.et_pro_content, "field 'etProContent'", EditText.class);
    // The view is looked up once as a plain View, so the same instance is both cast into
    // ivProDelete and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_pro_delete, "field 'ivProDelete' and method 'onViewClicked'");
    target.ivProDelete = Utils.castView(view, R.id.iv_pro_delete, "field 'ivProDelete'", ImageView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of failing on
    // the cleared view field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llProEmpty = null;
    target.proXrecycleview = null;
    target.etProContent = null;
    target.ivProDelete = null;

    view2131296798.setOnClickListener(null);
    view2131296798 = null;

    this.target = null;
  }
}
