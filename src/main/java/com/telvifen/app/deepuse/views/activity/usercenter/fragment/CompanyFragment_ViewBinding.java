/*
 * Binds the views of a company form layout to fields of a CompanyFragment and sends the clicks of
 * eight views to its single onViewClicked(View) method. The constructor finds each view by id
 * inside the given root view and casts it to the field's type. For clickable views it also
 * attaches a debouncing listener. unbind() reverses this: it nulls the target's fields, detaches
 * every listener and drops the target reference. The constructor runs once on the UI thread after
 * the layout is inflated, and unbind() may run only once after that.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

/**
 * The type parameter lets a subclass of CompanyFragment use these bindings, because every
 * assignment only touches fields reachable through CompanyFragment.
 */
public class CompanyFragment_ViewBinding<T extends CompanyFragment> implements Unbinder {

    /**
     * Stays non-null from construction until unbind(), which uses null here to detect a second
     * call.
     */
    protected T target;

    /**
     * Views that got click listeners are kept here, apart from the target's fields, so unbind()
     * can detach their listeners. This includes the two buttons that have no field on the target.
     */
    private View etPanTypeView;
    private View etPanQuyuView;
    private View llPanDingweiView;
    private View llPanYingUpView;
    private View llPanZhengUpView;
    private View llPanFanUpView;
    private View butPanCommitView;
    private View butPanNextView;

    @UiThread
    public CompanyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is not found under
        // source, and the quoted text names the field in the message. A layout missing any of
        // these ids therefore fails at bind time rather than with a later NullPointerException.
        target.ivPanYingye = Utils.findRequiredViewAsType(source, R.id.iv_pan_yingye, "field 'ivPanYingye'", RoundImageView.class);
        target.ivPanZheng = Utils.findRequiredViewAsType(source, R.id.iv_pan_zheng, "field 'ivPanZheng'", RoundImageView.class);
        target.ivPanFan = Utils.findRequiredViewAsType(source, R.id.iv_pan_fan, "field 'ivPanFan'", RoundImageView.class);
        target.etPanName = Utils.findRequiredViewAsType(source, R.id.et_pan_name, "field 'etPanName'", EditText.class);
        // A view that is both a field and a click target is looked up once as a plain View and
        // kept for unbind(), then cast. castView throws IllegalStateException if it is not an
        // EditText.
        etPanTypeView = Utils.findRequiredView(source, R.id.et_pan_type, "field 'etPanType' and method 'onViewClicked'");
        target.etPanType = Utils.castView(etPanTypeView, R.id.et_pan_type, "field 'etPanType'", EditText.class);

        // The debouncing listener ignores further clicks until its posted re-enable runs, so a
        // fast double tap reaches onViewClicked once. Every listener here calls the same method,
        // which has to tell the views apart by their id.
        etPanTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.etConProjectName = Utils.findRequiredViewAsType(source, R.id.et_con_project_name, "field 'etConProjectName'", EditText.class);
        target.etPanShenfenID = Utils.findRequiredViewAsType(source, R.id.et_pan_shenfenID, "field 'etPanShenfenID'", EditText.class);
        target.etPanMailbox = Utils.findRequiredViewAsType(source, R.id.et_pan_mailbox, "field 'etPanMailbox'", EditText.class);
        etPanQuyuView = Utils.findRequiredView(source, R.id.et_pan_quyu, "field 'etPanQuyu' and method 'onViewClicked'");
        target.etPanQuyu = Utils.castView(etPanQuyuView, R.id.et_pan_quyu, "field 'etPanQuyu'", EditText.class);

        etPanQuyuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.etPanAddress = Utils.findRequiredViewAsType(source, R.id.et_pan_address, "field 'etPanAddress'", EditText.class);
        target.etPanJiancheng = Utils.findRequiredViewAsType(source, R.id.et_pan_jiancheng, "field 'etPanJiancheng'", EditText.class);
        target.etConFaren = Utils.findRequiredViewAsType(source, R.id.et_con_faren, "field 'etConFaren'", EditText.class);
        target.etPanYunying = Utils.findRequiredViewAsType(source, R.id.et_pan_yunying, "field 'etPanYunying'", EditText.class);
        target.etPanZhiwu = Utils.findRequiredViewAsType(source, R.id.et_pan_zhiwu, "field 'etPanZhiwu'", EditText.class);
        // Both of these ids must resolve to a ScrollView in the layout; any other type makes the
        // cast throw.
        target.llPanHide = Utils.findRequiredViewAsType(source, R.id.ll_pan_hide, "field 'llPanHide'", ScrollView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ScrollView.class);
        llPanDingweiView = Utils.findRequiredView(source, R.id.ll_pan_dingwei, "field 'll_pan_dingwei' and method 'onViewClicked'");
        target.ll_pan_dingwei = Utils.castView(llPanDingweiView, R.id.ll_pan_dingwei, "field 'll_pan_dingwei'", LinearLayout.class);

        llPanDingweiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        llPanYingUpView = Utils.findRequiredView(source, R.id.ll_pan_ying_up, "field 'll_pan_ying_up' and method 'onViewClicked'");
        target.ll_pan_ying_up = Utils.castView(llPanYingUpView, R.id.ll_pan_ying_up, "field 'll_pan_ying_up'", LinearLayout.class);

        llPanYingUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        llPanZhengUpView = Utils.findRequiredView(source, R.id.ll_pan_zheng_up, "field 'll_pan_zheng_up' and method 'onViewClicked'");
        target.ll_pan_zheng_up = Utils.castView(llPanZhengUpView, R.id.ll_pan_zheng_up, "field 'll_pan_zheng_up'", LinearLayout.class);

        llPanZhengUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        llPanFanUpView = Utils.findRequiredView(source, R.id.ll_pan_fan_up, "field 'll_pan_fan_up' and method 'onViewClicked'");
        target.ll_pan_fan_up = Utils.castView(llPanFanUpView, R.id.ll_pan_fan_up, "field 'll_pan_fan_up'", LinearLayout.class);

        llPanFanUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The commit and next buttons are looked up only for their clicks. The target gets no
        // field for them, so this binding holds the only references to them.
        butPanCommitView = Utils.findRequiredView(source, R.id.but_pan_commit, "method 'onViewClicked'");
        butPanCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        butPanNextView = Utils.findRequiredView(source, R.id.but_pan_next, "method 'onViewClicked'");
        butPanNextView.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind() finds target null and throws IllegalStateException, instead of failing
        // later on listener views that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing these fields means the fragment no longer holds the views once the bindings are
        // released.
        target.ivPanYingye = null;
        target.ivPanZheng = null;
        target.ivPanFan = null;
        target.etPanName = null;
        target.etPanType = null;
        target.etConProjectName = null;
        target.etPanShenfenID = null;
        target.etPanMailbox = null;
        target.etPanQuyu = null;
        target.etPanAddress = null;
        target.etPanJiancheng = null;
        target.etConFaren = null;
        target.etPanYunying = null;
        target.etPanZhiwu = null;
        target.llPanHide = null;
        target.layoutContent = null;
        target.ll_pan_dingwei = null;
        target.ll_pan_ying_up = null;
        target.ll_pan_zheng_up = null;
        target.ll_pan_fan_up = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture the target, so a view that lives longer than the binding would otherwise keep
        // the fragment reachable.
        etPanTypeView.setOnClickListener(null);
        etPanTypeView = null;
        etPanQuyuView.setOnClickListener(null);
        etPanQuyuView = null;
        llPanDingweiView.setOnClickListener(null);
        llPanDingweiView = null;
        llPanYingUpView.setOnClickListener(null);
        llPanYingUpView = null;
        llPanZhengUpView.setOnClickListener(null);
        llPanZhengUpView = null;
        llPanFanUpView.setOnClickListener(null);
        llPanFanUpView = null;
        butPanCommitView.setOnClickListener(null);
        butPanCommitView = null;
        butPanNextView.setOnClickListener(null);
        butPanNextView = null;

        // Cleared last, because this null is what marks the binding as released for the check at
        // the top.
        this.target = null;
    }
}
