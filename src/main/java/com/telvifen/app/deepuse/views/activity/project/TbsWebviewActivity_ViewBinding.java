/*
 * Connects TbsWebviewActivity's view fields and its onClick handler to views found under a source
 * view, and undoes this in unbind. The constructor looks up each required view by id and checks
 * its type. The back, open-elsewhere and download buttons get debouncing listeners that pass the
 * clicked view to target.onClick, which chooses the action by the view's id. Those three views are
 * kept in fields so unbind can detach their listeners.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class TbsWebviewActivity_ViewBinding<T extends TbsWebviewActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131296718;

  private View view2131297758;

  private View view2131297761;

  @UiThread
  public TbsWebviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_tbs_text = Utils.findRequiredViewAsType(source, R.id.tv_tbs_text, "field 'tv_tbs_text'", TextView.class);
    target.tv_tbs_name = Utils.findRequiredViewAsType(source, R.id.tv_tbs_name, "field 'tv_tbs_name'", TextView.class);
    target.tbsView = Utils.findRequiredViewAsType(source, R.id.tbsView, "field 'tbsView'", RelativeLayout.class);
    target.llHide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'llHide'", LinearLayout.class);
    target.ll_tbs_hide = Utils.findRequiredViewAsType(source, R.id.ll_tbs_hide, "field 'll_tbs_hide'", LinearLayout.class);
    target.ll_tbs_xiazai = Utils.findRequiredViewAsType(source, R.id.ll_tbs_xiazai, "field 'll_tbs_xiazai'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296718 = view;
    // The debouncing listener ignores a repeat click that comes before the first has been handled,
    // so a double tap does not, for example, start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbs_button, "method 'onClick'");
    view2131297758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tbs_xiazai, "method 'onClick'");
    view2131297761 = view;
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
    // unbind can run once: it clears target at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null and must not be used.
    target.tvTitle = null;
    target.tv_tbs_text = null;
    target.tv_tbs_name = null;
    target.tbsView = null;
    target.llHide = null;
    target.ll_tbs_hide = null;
    target.ll_tbs_xiazai = null;
    target.ivIcon = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297758.setOnClickListener(null);
    view2131297758 = null;
    view2131297761.setOnClickListener(null);
    view2131297761 = null;

    this.target = null;
  }
}
