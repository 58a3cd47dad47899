/*
 * Looks up the nineteen views of one owner list item and stores them on the fields of
 * OwnerAdapter.ViewHolder, and unbind sets the same nineteen fields back to null. The ViewHolder
 * constructor triggers this binding through KnifeKit.bind, once for each inflated item view.
 * Because every lookup is required, the item layout must contain every listed id with the matching
 * view type, or creating the holder fails.
 */
package com.telvifen.app.deepuse.views.activity.manufacturer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class OwnerAdapter$ViewHolder_ViewBinding<T extends OwnerAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. A null value means unbind has already run.
   */
  protected T target;

  @UiThread
  public OwnerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item view or the view has the wrong class,
    // and the message names the field.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
    target.layoutCardBack = Utils.findRequiredViewAsType(source, R.id.layout_card_back, "field 'layoutCardBack'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The plain lookup needs no cast, because viewClassify is declared as a View.
    target.viewClassify = Utils.findRequiredView(source, R.id.view_classify, "field 'viewClassify'");
    target.tvClassify1 = Utils.findRequiredViewAsType(source, R.id.tv_classify1, "field 'tvClassify1'", TextView.class);
    target.tvClassify3 = Utils.findRequiredViewAsType(source, R.id.tv_classify3, "field 'tvClassify3'", TextView.class);
    target.tvClassify2 = Utils.findRequiredViewAsType(source, R.id.tv_classify2, "field 'tvClassify2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyUrl = Utils.findRequiredViewAsType(source, R.id.tv_company_url, "field 'tvCompanyUrl'", TextView.class);
    target.tvCompanyAdd = Utils.findRequiredViewAsType(source, R.id.tv_company_add, "field 'tvCompanyAdd'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The field name tvtCydw differs from its id tv_cydw, so a rename must update both sides.
    target.tvtCydw = Utils.findRequiredViewAsType(source, R.id.tv_cydw, "field 'tvtCydw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, so a holder can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the holder's references to the item's views.
    target.layoutContent = null;
    target.layoutCard = null;
    target.layoutCardBack = null;
    target.ivLogo = null;
    target.viewClassify = null;
    target.tvClassify1 = null;
    target.tvClassify3 = null;
    target.tvClassify2 = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvTel = null;
    target.tvCompanyName = null;
    target.tvCompanyUrl = null;
    target.tvCompanyAdd = null;
    target.ivCode = null;
    target.tvCountry = null;
    target.tvYear = null;
    target.tvType = null;
    target.tvtCydw = null;

    // Cleared last, so that any further unbind call fails the check above.
    this.target = null;
  }
}
