/*
 * Wires the five views of an AddCompanyMemberAdapter.AddFriendHolder from its row view and later
 * clears them. The constructor looks up each id under source and stores the result in the holder's
 * package-private field. unbind nulls those fields and then drops target, so it can run only once
 * per binder.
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

public class AddCompanyMemberAdapter$AddFriendHolder_ViewBinding<T extends AddCompanyMemberAdapter.AddFriendHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddCompanyMemberAdapter$AddFriendHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent from source or the view found there has another type.
    target.ll_addfriend = Utils.findRequiredViewAsType(source, R.id.ll_addfriend, "field 'll_addfriend'", LinearLayout.class);
    target.civ_headicon = Utils.findRequiredViewAsType(source, R.id.civ_headicon, "field 'civ_headicon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_addfriend = null;
    target.civ_headicon = null;
    target.tv_name = null;
    target.tv_des = null;
    target.btn_add = null;

    this.target = null;
  }
}
