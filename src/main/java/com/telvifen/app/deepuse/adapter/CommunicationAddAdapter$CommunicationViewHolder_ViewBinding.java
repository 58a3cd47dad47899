/*
 * Binds the view fields of a CommunicationAddAdapter.CommunicationViewHolder to child views of its
 * item layout, and later clears them. The constructor looks up each id with
 * findOptionalViewAsType, so an id absent from the inflated layout leaves that field null. This
 * lets one holder class serve both the title row and the contact row, which inflate different
 * layouts with different ids. unbind nulls every field and drops the target, so it may run only
 * once per binding.
 */
package com.telvifen.app.deepuse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.CircleImageView;

public class CommunicationAddAdapter$CommunicationViewHolder_ViewBinding<T extends CommunicationAddAdapter.CommunicationViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CommunicationAddAdapter$CommunicationViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_communication_title = Utils.findOptionalViewAsType(source, R.id.tv_communication_title, "field 'tv_communication_title'", TextView.class);
        target.ll_showtype = Utils.findOptionalViewAsType(source, R.id.ll_showtype, "field 'll_showtype'", LinearLayout.class);
        target.iv_content_showicon = Utils.findOptionalViewAsType(source, R.id.iv_content_showicon, "field 'iv_content_showicon'", CircleImageView.class);
        target.tv_content_name = Utils.findOptionalViewAsType(source, R.id.tv_content_name, "field 'tv_content_name'", TextView.class);
        target.tv_content_phone = Utils.findOptionalViewAsType(source, R.id.tv_content_phone, "field 'tv_content_phone'", TextView.class);
        target.iv_content_phone = Utils.findOptionalViewAsType(source, R.id.iv_content_phone, "field 'iv_content_phone'", ImageView.class);
        target.cbx_content = Utils.findOptionalViewAsType(source, R.id.cbx_content, "field 'cbx_content'", CheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws, so a repeated clear is
        // reported rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_communication_title = null;
        target.ll_showtype = null;
        target.iv_content_showicon = null;
        target.tv_content_name = null;
        target.tv_content_phone = null;
        target.iv_content_phone = null;
        target.cbx_content = null;

        this.target = null;
    }
}
