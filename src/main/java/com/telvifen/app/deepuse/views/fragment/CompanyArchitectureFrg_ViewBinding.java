/*
 * Connects a CompanyArchitectureFrg to the views in its inflated layout as ButterKnife's Unbinder,
 * and later cuts those links. The constructor looks up seven views and stores them in the
 * fragment's fields. It also attaches debouncing click listeners to five views, and all of them
 * forward to the fragment's single onClick(View), so onClick must tell the views apart by id. Each
 * clickable view is kept in a private field so that unbind can detach its listener. unbind may run
 * only once, after the constructor.
 */
package com.telvifen.app.deepuse.views.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class CompanyArchitectureFrg_ViewBinding<T extends CompanyArchitectureFrg> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listener from this view; the four fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131297334;

  private View view2131297333;

  private View view2131297728;

  private View view2131297612;

  private View view2131296722;

  @UiThread
  public CompanyArchitectureFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_company = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rv_company'", RecyclerView.class);
    // findRequiredView fails with an exception that quotes the description text when the id is
    // missing from source, so a layout without this view breaks at binding time. The view is found
    // once and then cast, because the same instance serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_addperson, "field 'tv_addperson' and method 'onClick'");
    target.tv_addperson = Utils.castView(view, R.id.tv_addperson, "field 'tv_addperson'", TextView.class);
    view2131297334 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addpartment, "field 'tv_addpartment' and method 'onClick'");
    target.tv_addpartment = Utils.castView(view, R.id.tv_addpartment, "field 'tv_addpartment'", TextView.class);
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onClick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    view2131297728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_showtype = Utils.findRequiredViewAsType(source, R.id.ll_showtype, "field 'll_showtype'", LinearLayout.class);
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    // tv_notice and iv_close get only a click listener and no fragment field, so their description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onClick'");
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131296722 = view;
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
    // Copied to a local so the check and the clears below use one reference; a second call to
    // unbind finds null here and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_company = null;
    target.tv_addperson = null;
    target.tv_addpartment = null;
    target.tv_setting = null;
    target.tv_type = null;
    target.ll_showtype = null;
    target.ll_notice = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // handlers that point back at the fragment.
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;

    // Cleared last, which makes any later unbind call fail the check above.
    this.target = null;
  }
}
