/*
 * Binds the project form's views to the fragment's fields and routes clicks on eight views to the
 * fragment's single onViewClicked method; unbind later reverses both steps. The constructor finds
 * each view by id in source, stores it on the target, and keeps every clickable view in a private
 * field so that unbind can remove its listener. Six of the clickable views are also stored on the
 * target, while the locate row and the commit button are kept only here. The binding must be built
 * once per view hierarchy and unbound once; a second unbind throws.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * Generic over T so the same binding also serves subclasses of the fragment.
 */
public class JiandangFragment_ViewBinding<T extends JiandangFragment> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and null afterwards marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Each private view field keeps a view that received a click listener, so unbind can detach it.
   */
  private View view2131296555;

  private View view2131296561;

  private View view2131296562;

  private View view2131296554;

  private View view2131296558;

  private View view2131296565;

  private View view2131296972;

  private View view2131296380;

  @UiThread
  public JiandangFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view: found, optionally cast and stored on the target, saved in
    // its own field, then given a listener.
    View view;
    target.etJianProjectName = Utils.findRequiredViewAsType(source, R.id.et_jian_project_name, "field 'etJianProjectName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_jian_choise_quyu, "field 'etJianChoiseQuyu' and method 'onViewClicked'");
    target.etJianChoiseQuyu = Utils.castView(view, R.id.et_jian_choise_quyu, "field 'etJianChoiseQuyu'", EditText.class);
    view2131296555 = view;
    // The debouncing listener drops clicks that come too quickly after the previous one, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.etJianAddress = Utils.findRequiredViewAsType(source, R.id.et_jian_address, "field 'etJianAddress'", EditText.class);
    target.etJianKehuName = Utils.findRequiredViewAsType(source, R.id.et_jian_kehu_name, "field 'etJianKehuName'", EditText.class);
    target.etJianKehuPhone = Utils.findRequiredViewAsType(source, R.id.et_jian_kehu_phone, "field 'etJianKehuPhone'", EditText.class);
    target.etJianGuanName = Utils.findRequiredViewAsType(source, R.id.et_jian_guan_name, "field 'etJianGuanName'", EditText.class);
    target.etJianGuanPhone = Utils.findRequiredViewAsType(source, R.id.et_jian_guan_phone, "field 'etJianGuanPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_jian_level, "field 'etJianLevel' and method 'onViewClicked'");
    target.etJianLevel = Utils.castView(view, R.id.et_jian_level, "field 'etJianLevel'", EditText.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_jian_liucheng, "field 'etJianLiucheng' and method 'onViewClicked'");
    target.etJianLiucheng = Utils.castView(view, R.id.et_jian_liucheng, "field 'etJianLiucheng'", EditText.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_jian_buzhou, "field 'etJianBuzhou' and method 'onViewClicked'");
    target.etJianBuzhou = Utils.castView(view, R.id.et_jian_buzhou, "field 'etJianBuzhou'", EditText.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJianMoney = Utils.findRequiredViewAsType(source, R.id.et_jian_money, "field 'etJianMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_jian_guwen, "field 'etJianGuwen' and method 'onViewClicked'");
    target.etJianGuwen = Utils.castView(view, R.id.et_jian_guwen, "field 'etJianGuwen'", EditText.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_jian_sheji, "field 'etJianSheji' and method 'onViewClicked'");
    target.etJianSheji = Utils.castView(view, R.id.et_jian_sheji, "field 'etJianSheji'", EditText.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view is only bound and gets no click handling here.
    target.conRecycleview = Utils.findRequiredViewAsType(source, R.id.con_recycleview, "field 'conRecycleview'", RecyclerView.class);
    // Bound only for its click, so the target gets no field for it and only this binding holds the
    // view.
    view = Utils.findRequiredView(source, R.id.ll_jian_dingwei, "method 'onViewClicked'");
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is also click-only and reaches the target only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.but_jian_commit, "method 'onViewClicked'");
    view2131296380 = view;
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
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields stops the fragment from holding views after its layout is gone.
    target.etJianProjectName = null;
    target.etJianChoiseQuyu = null;
    target.etJianAddress = null;
    target.etJianKehuName = null;
    target.etJianKehuPhone = null;
    target.etJianGuanName = null;
    target.etJianGuanPhone = null;
    target.etJianLevel = null;
    target.etJianLiucheng = null;
    target.etJianBuzhou = null;
    target.etJianMoney = null;
    target.etJianGuwen = null;
    target.etJianSheji = null;
    target.conRecycleview = null;

    // Each listener is removed before its field is cleared, because the listener refers to the
    // target.
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;

    // Marks the binding as cleared, so the check above trips on any later call.
    this.target = null;
  }
}
