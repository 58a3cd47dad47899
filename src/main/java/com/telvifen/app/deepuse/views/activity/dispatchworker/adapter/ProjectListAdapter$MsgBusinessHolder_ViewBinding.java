/*
 * Looks up the seven views of a project list row by id in the given source view and stores them in
 * the matching fields of a MsgBusinessHolder. unbind clears those fields and the held target
 * again, and may run only once.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ProjectListAdapter$MsgBusinessHolder_ViewBinding<T extends ProjectListAdapter.MsgBusinessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectListAdapter$MsgBusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvPliItemBianhao = Utils.findRequiredViewAsType(source, R.id.tv_pli_item_bianhao, "field 'tvPliItemBianhao'", TextView.class);
    target.ivPliItemVip = Utils.findRequiredViewAsType(source, R.id.iv_pli_item_vip, "field 'ivPliItemVip'", ImageView.class);
    target.ivPliItemChoise = Utils.findRequiredViewAsType(source, R.id.iv_pli_item_choise, "field 'ivPliItemChoise'", ImageView.class);
    target.tvPliItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_pli_item_title, "field 'tvPliItemTitle'", TextView.class);
    target.tvPliItemName = Utils.findRequiredViewAsType(source, R.id.tv_pli_item_name, "field 'tvPliItemName'", TextView.class);
    target.tvPliItemXiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_pli_item_xiaoshou, "field 'tvPliItemXiaoshou'", TextView.class);
    target.tvPliItemSheji = Utils.findRequiredViewAsType(source, R.id.tv_pli_item_sheji, "field 'tvPliItemSheji'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind the target reference is null, so a second call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPliItemBianhao = null;
    target.ivPliItemVip = null;
    target.ivPliItemChoise = null;
    target.tvPliItemTitle = null;
    target.tvPliItemName = null;
    target.tvPliItemXiaoshou = null;
    target.tvPliItemSheji = null;

    this.target = null;
  }
}
