/*
 * Connects a CreateWorkerActivity to the views in its layout. The constructor looks up each
 * required view inside source and stores it in the activity's fields. It also wires eight
 * clickable views so that every click calls the activity's one onViewClicked method with the
 * clicked view. Those eight views are also kept in this object's own fields, so unbind can later
 * detach their listeners. Build this on the UI thread once the layout exists, then call unbind
 * exactly once, because a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

/**
 * T is held by reference. target stays set from construction until unbind, and unbind uses its
 * null state to detect a repeated call.
 */
public class CreateWorkerActivity_ViewBinding<T extends CreateWorkerActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept here, named by number, because unbind must reach it again to
     * remove its listener. Views that only fill a field and have no click handler are not kept.
     */
    private View view2131296538;
    private View view2131297462;
    private View view2131296541;
    private View view2131296537;
    private View view2131296718;
    private View view2131296917;
    private View view2131296916;
    private View view2131296371;

    @UiThread
    public CreateWorkerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type. A layout mismatch therefore shows up at bind time rather than
        // as a later null pointer.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // Views that have both a field and a click handler take two steps. The plain View is found
        // once and then cast for the field, so the same instance gets both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.et_cre_gongdan_type, "field 'etCreGongdanType' and method 'onViewClicked'");
        target.etCreGongdanType = Utils.castView(view, R.id.et_cre_gongdan_type, "field 'etCreGongdanType'", EditText.class);
        view2131296538 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap runs onViewClicked once. p0 is the tapped view, which lets the activity
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCreJiesuanType = Utils.findRequiredViewAsType(source, R.id.et_cre_jiesuan_type, "field 'etCreJiesuanType'", TextView.class);
        target.etCreJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.et_cre_jiesuan_money, "field 'etCreJiesuanMoney'", TextView.class);
        target.tvCreJiedian = Utils.findRequiredViewAsType(source, R.id.tv_cre_jiedian, "field 'tvCreJiedian'", TextView.class);
        target.tvCreProject = Utils.findRequiredViewAsType(source, R.id.tv_cre_project, "field 'tvCreProject'", TextView.class);
        target.tvCreKehuName = Utils.findRequiredViewAsType(source, R.id.tv_cre_kehu_name, "field 'tvCreKehuName'", TextView.class);
        target.tvCrePhone = Utils.findRequiredViewAsType(source, R.id.tv_cre_phone, "field 'tvCrePhone'", TextView.class);
        target.tvCreFabaofang = Utils.findRequiredViewAsType(source, R.id.tv_cre_fabaofang, "field 'tvCreFabaofang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cre_chengbao_name, "field 'tvCreChengbaoName' and method 'onViewClicked'");
        target.tvCreChengbaoName = Utils.castView(view, R.id.tv_cre_chengbao_name, "field 'tvCreChengbaoName'", TextView.class);
        view2131297462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_cre_start_time, "field 'etCreStartTime' and method 'onViewClicked'");
        target.etCreStartTime = Utils.castView(view, R.id.et_cre_start_time, "field 'etCreStartTime'", EditText.class);
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_cre_end_time, "field 'etCreEndTime' and method 'onViewClicked'");
        target.etCreEndTime = Utils.castView(view, R.id.et_cre_end_time, "field 'etCreEndTime'", EditText.class);
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCreXiaoshouName = Utils.findRequiredViewAsType(source, R.id.tv_cre_xiaoshou_name, "field 'tvCreXiaoshouName'", TextView.class);
        target.tvCreJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_cre_jiesuan_money, "field 'tvCreJiesuanMoney'", TextView.class);
        target.tvCreShejiName = Utils.findRequiredViewAsType(source, R.id.tv_cre_sheji_name, "field 'tvCreShejiName'", TextView.class);
        target.etCreContent = Utils.findRequiredViewAsType(source, R.id.et_cre_content, "field 'etCreContent'", EditText.class);
        target.tvCreNumber = Utils.findRequiredViewAsType(source, R.id.tv_cre_number, "field 'tvCreNumber'", TextView.class);
        // From here on the views carry only a click handler, so no activity field is set. The
        // local view and the numbered field are the only references kept.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cre_xiaoshou_phone, "method 'onViewClicked'");
        view2131296917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cre_sheji_phone, "method 'onViewClicked'");
        view2131296916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_cre_confirm, "method 'onViewClicked'");
        view2131296371 = view;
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
        // A null target means unbind already ran. Throwing here stops the code below from calling
        // methods on the numbered fields, which were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each bound field lets the activity drop its view references once it is unbound.
        target.tvTitle = null;
        target.etCreGongdanType = null;
        target.etCreJiesuanType = null;
        target.etCreJiesuanMoney = null;
        target.tvCreJiedian = null;
        target.tvCreProject = null;
        target.tvCreKehuName = null;
        target.tvCrePhone = null;
        target.tvCreFabaofang = null;
        target.tvCreChengbaoName = null;
        target.etCreStartTime = null;
        target.etCreEndTime = null;
        target.tvCreXiaoshouName = null;
        target.tvCreJiesuanMoney = null;
        target.tvCreShejiName = null;
        target.etCreContent = null;
        target.tvCreNumber = null;

        // Removing each listener breaks the link from the view back to target, because every
        // anonymous listener captures target.
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131297462.setOnClickListener(null);
        view2131297462 = null;
        view2131296541.setOnClickListener(null);
        view2131296541 = null;
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
        view2131296916.setOnClickListener(null);
        view2131296916 = null;
        view2131296371.setOnClickListener(null);
        view2131296371 = null;

        // This is cleared last, and this null is what the check above looks for on any later call.
        this.target = null;
    }
}
