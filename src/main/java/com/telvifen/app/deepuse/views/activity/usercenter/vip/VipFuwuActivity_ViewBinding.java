/*
 * Wires VipFuwuActivity's annotated view fields to views found by id in a source view, and routes
 * clicks on five views to its onViewClicked. The constructor must get a source that holds every
 * id, since ButterKnife's required-view lookups throw when a view is missing or has the wrong
 * type. The clickable views are kept in private fields so unbind can later drop their listeners,
 * null the target's view fields and mark the binding cleared.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

/**
 * The generic target lets a subclass of the activity reuse this binding.
 */
public class VipFuwuActivity_ViewBinding<T extends VipFuwuActivity> implements Unbinder {
    protected T target;

    /**
     * These references exist only so unbind can remove the listeners it set.
     */
    private View llFuVipView;
    private View llFuHehuoView;
    private View tvFuPaymentView;
    private View ivBackView;
    private View llFuExplainView;

    @UiThread
    public VipFuwuActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted descriptions are used in the exception message when a view is missing or of
        // the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivFuIcon = Utils.findRequiredViewAsType(source, R.id.iv_fu_icon, "field 'ivFuIcon'", RoundImageView.class);
        target.tvFuId = Utils.findRequiredViewAsType(source, R.id.tv_fu_id, "field 'tvFuId'", TextView.class);
        target.tvFuZhuan = Utils.findRequiredViewAsType(source, R.id.tv_fu_zhuan, "field 'tvFuZhuan'", TextView.class);
        View view;
        // One lookup serves both the field assignment and the click listener for this id.
        view = Utils.findRequiredView(source, R.id.ll_fu_vip, "field 'llFuVip' and method 'onViewClicked'");
        target.llFuVip = Utils.castView(view, R.id.ll_fu_vip, "field 'llFuVip'", LinearLayout.class);
        llFuVipView = view;
        // ButterKnife's debouncing listener ignores a second click arriving before the first one's
        // handling is re-enabled, which keeps a double tap from repeating the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fu_hehuo, "field 'llFuHehuo' and method 'onViewClicked'");
        target.llFuHehuo = Utils.castView(view, R.id.ll_fu_hehuo, "field 'llFuHehuo'", LinearLayout.class);
        llFuHehuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fu_payment, "field 'tvFuPayment' and method 'onViewClicked'");
        target.tvFuPayment = Utils.castView(view, R.id.tv_fu_payment, "field 'tvFuPayment'", TextView.class);
        tvFuPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFuHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_fu_huiyuan, "field 'tvFuHuiyuan'", TextView.class);
        target.tvFuHehuo = Utils.findRequiredViewAsType(source, R.id.tv_fu_hehuo, "field 'tvFuHehuo'", TextView.class);
        target.tvFuGname = Utils.findRequiredViewAsType(source, R.id.tv_fu_gname, "field 'tvFuGname'", TextView.class);
        target.tvFuHname = Utils.findRequiredViewAsType(source, R.id.tv_fu_hname, "field 'tvFuHname'", TextView.class);
        // The back button and the explain panel have no field in the activity, so only their
        // listeners are bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fu_explain, "method 'onViewClicked'");
        llFuExplainView = view;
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
        // A second unbind finds the target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.ivFuIcon = null;
        target.tvFuId = null;
        target.tvFuZhuan = null;
        target.llFuVip = null;
        target.llFuHehuo = null;
        target.tvFuPayment = null;
        target.tvFuHuiyuan = null;
        target.tvFuHehuo = null;
        target.tvFuGname = null;
        target.tvFuHname = null;

        // Removing the listeners stops them from reaching the target after unbinding.
        llFuVipView.setOnClickListener(null);
        llFuVipView = null;
        llFuHehuoView.setOnClickListener(null);
        llFuHehuoView = null;
        tvFuPaymentView.setOnClickListener(null);
        tvFuPaymentView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llFuExplainView.setOnClickListener(null);
        llFuExplainView = null;

        // Clearing the target marks this binding as unbound for the check above.
        this.target = null;
    }
}
