/*
 * Wires CommunicationFrg's layout to its fields and routes three clicks into its onClick, which
 * tells them apart by view id. The constructor looks up each view in source, and unbind undoes the
 * same steps. A view added to one of them must be added to the other.
 */
package com.telvifen.app.deepuse.views.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;

/**
 * Binds the views and the three click targets of CommunicationFrg; unbind must run once, when the
 * view is torn down.
 */
public class CommunicationFrg_ViewBinding<T extends CommunicationFrg> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_delete view so unbind can remove its listener.
   */
  private View view2131296735;

  /**
   * Holds the ll_showtype view for the same reason.
   */
  private View view2131297063;

  /**
   * tv_new_friend has no field in the fragment, so this reference is the only way unbind can reach
   * it.
   */
  private View viewNewFriend;

  @UiThread
  public CommunicationFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, naming the field or method
    // from its description string.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view2131296735 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_showtype, "field 'll_showtype' and method 'onClick'");
    target.ll_showtype = Utils.castView(view, R.id.ll_showtype, "field 'll_showtype'", LinearLayout.class);
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, since the fragment declares no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_new_friend, "method 'onClick'");
    viewNewFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_showtype = Utils.findRequiredViewAsType(source, R.id.iv_showtype, "field 'iv_showtype'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.communication_xrecycleview = Utils.findRequiredViewAsType(source, R.id.communication_xrecycleview, "field 'communication_xrecycleview'", XRecyclerContentLayout.class);
    target.recyclerViewTel = Utils.findRequiredViewAsType(source, R.id.recyclerViewTel, "field 'recyclerViewTel'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields stops the fragment from holding views after teardown.
    target.et_search = null;
    target.iv_delete = null;
    target.ll_showtype = null;
    target.iv_showtype = null;
    target.tv_type = null;
    target.communication_xrecycleview = null;
    target.recyclerViewTel = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the fragment.
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    viewNewFriend.setOnClickListener(null);
    viewNewFriend = null;

    this.target = null;
  }
}
