/*
 * Connects MailListActivity's view fields and click handlers to a root view, and undoes this on
 * unbind. The constructor looks up each view by id in source, stores it in the target's field, and
 * sends clicks on three views to target.onViewClicked. The clickable views are also kept in fields
 * here, so that unbind can detach their listeners before clearing every reference.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

public class MailListActivity_ViewBinding<T extends MailListActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the clickable views, so unbind can remove their listeners.
   */
  private View view2131297202;

  private View view2131296777;

  private View view2131296718;

  @UiThread
  public MailListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if source has no view with this id or if the view has a different
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rl_bass_complete is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_bass_complete, "field 'rlBassComplete' and method 'onViewClicked'");
    target.rlBassComplete = Utils.castView(view, R.id.rl_bass_complete, "field 'rlBassComplete'", RelativeLayout.class);
    view2131297202 = view;
    // DebouncingOnClickListener filters out clicks that come too close together before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMailContent = Utils.findRequiredViewAsType(source, R.id.et_mail_content, "field 'etMailContent'", EditText.class);
    target.mailTablayout = Utils.findRequiredViewAsType(source, R.id.mail_tablayout, "field 'mailTablayout'", TabLayout.class);
    target.mailViewpage = Utils.findRequiredViewAsType(source, R.id.mail_viewpage, "field 'mailViewpage'", NoScrollHorizontalViewPager.class);
    // iv_back is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mail_delete, "method 'onViewClicked'");
    view2131296777 = view;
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
    // Calling unbind a second time throws, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity must not touch these fields.
    target.tvTitle = null;
    target.rlBassComplete = null;
    target.etMailContent = null;
    target.mailTablayout = null;
    target.mailViewpage = null;

    // Each listener is removed before its view reference is dropped.
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;

    this.target = null;
  }
}
