/*
 * Connects TransactionRecordActivity to its layout. The constructor stores the title, empty-view
 * and list views, found by id, in the activity's fields, and gives the back button and the
 * calendar row debounced click listeners that both call onViewClicked. The two clickable views are
 * kept so that unbind can detach their listeners before it clears the fields and the target.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;

public class TransactionRecordActivity_ViewBinding<T extends TransactionRecordActivity> implements Unbinder {
  protected T target;

  private View view2131296718;

  private View view2131297035;

  @UiThread
  public TransactionRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRecEmpty = Utils.findRequiredViewAsType(source, R.id.ll_rec_empty, "field 'llRecEmpty'", LinearLayout.class);
    target.recXrecycleview = Utils.findRequiredViewAsType(source, R.id.rec_xrecycleview, "field 'recXrecycleview'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    // The debouncing listener ignores clicks that follow too soon after an earlier one, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rili, "method 'onViewClicked'");
    view2131297035 = view;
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
    // unbind nulls target at its end, so this check makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.llRecEmpty = null;
    target.recXrecycleview = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;

    this.target = null;
  }
}
