/*
 * Binds a SearchFriendAdapter row holder to the same five views as the company search row, storing
 * each view it finds in the holder field of the same name. unbind clears those fields and then the
 * target, so a repeated call throws.
 */
package com.telvifen.app.deepuse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CircleImageView;

public class SearchFriendAdapter$SearchFriendHolder_ViewBinding<T extends SearchFriendAdapter.SearchFriendHolder>  implements Unbinder {
  protected T target;

  @UiThread
  public SearchFriendAdapter$SearchFriendHolder_ViewBinding(T target, View source) {
    this.target = target;
    // A missing id, or a view of another class, makes the lookup throw with the quoted field name,
    // so a bad layout fails when the holder is created rather than when a field is first used.
    target.ll_addfriend = Utils.findRequiredViewAsType(source, R.id.ll_addfriend, "field 'll_addfriend'", LinearLayout.class);
    target.civ_headicon = Utils.findRequiredViewAsType(source, R.id.civ_headicon, "field 'civ_headicon'", CircleImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_addfriend = null;
    target.civ_headicon = null;
    target.tv_phone = null;
    target.tv_name = null;
    target.btn_add = null;

    // With the target gone, the null check above turns any later unbind into an exception.
    this.target = null;
  }
}
