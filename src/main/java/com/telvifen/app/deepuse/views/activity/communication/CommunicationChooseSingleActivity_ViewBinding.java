/*
 * Binds the views of a CommunicationChooseSingleActivity layout to the activity's fields, and
 * routes taps on the right-hand title text, the delete icon and the back icon to the activity's
 * single onClick. The constructor finds each view in source and stores it in the target. It keeps
 * the three clickable views in its own fields so unbind can detach their listeners later. unbind
 * may run only once; after it, the target's view fields are null.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;

public class CommunicationChooseSingleActivity_ViewBinding<T extends CommunicationChooseSingleActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener after the target's own field has
   * been cleared.
   */
  private View tvRightView;

  private View ivDeleteView;

  private View ivBackView;

  @UiThread
  public CommunicationChooseSingleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // tv_right backs both a field and a click handler, so it is found once untyped and then cast;
    // if the layout lacks it, the lookup throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Each debounced listener forwards the clicked view, so the activity's one onClick tells the
    // three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communicationadd_xrecycleview = Utils.findRequiredViewAsType(source, R.id.communicationadd_xrecycleview, "field 'communicationadd_xrecycleview'", XRecyclerContentLayout.class);
    target.recyclerViewTel = Utils.findRequiredViewAsType(source, R.id.recyclerViewTel, "field 'recyclerViewTel'", XRecyclerView.class);
    // iv_back has a handler but no field in the activity, so this binding holds the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    // Clearing this.target first makes a repeat unbind fail here instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.et_search = null;
    target.iv_delete = null;
    target.communicationadd_xrecycleview = null;
    target.recyclerViewTel = null;

    // Removing the listeners drops the anonymous callbacks, which capture target, so the views no
    // longer reach the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
