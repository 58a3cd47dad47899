/*
 * Base for the app's screens. onCreate registers the activity with AppManager, inflates and binds
 * the layout when getLayoutId is positive, then hands over to initData, which subclasses override
 * for their setup. The presenter, view delegate and permission helper are created lazily on first
 * use, and getP attaches the presenter to this view. onDestroy undoes the setup in order: it
 * dismisses the dialog, clears pending Handler work, unregisters the event bus and detaches the
 * presenter, then removes the activity from AppManager.
 */
package com.telvifen.app.deepuse.views.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telvifen.app.deepuse.AppManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.VDelegate;
import cn.droidlover.xdroidmvp.net.NetError;

/**
 * 页面基类：布局、控件绑定、Presenter、加载框和提示
 */
public abstract class BaseMvpActivity<P> extends RxAppCompatActivity implements IView<P> {

    protected Activity context;

    protected Handler mHandler = new Handler();

    private P p;

    private VDelegate vDelegate;

    private ProgressDialog mDialog;

    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getInstance().addActivity(this);
        // A layout id of 0 or less skips both setContentView and binding, but initData still runs.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            KnifeKit.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public P newP() {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        // The presenter is built once. If newP returns null, this check repeats on every call and
        // getP keeps returning null. Only an IPresent gets attachV, so a plain Object type
        // parameter works without attachment.
        if (p == null) {
            p = newP();
            if (p instanceof IPresent) {
                ((IPresent) p).attachV(this);
            }
        }
        return p;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    public VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = new VDelegate(this);
        }
        return vDelegate;
    }

    /**
     * 申请运行时权限：getRxPermissions().request(...) 发出 true 表示全部授予
     */
    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    public void showDialog() {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
        }
        // The dialog is reused. show is skipped once the activity is finishing, because its window
        // is going away.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showSuccessMsg(String msg) {
        showMessage(msg);
    }

    /**
     * 显示请求失败的原因；加载框由各页面自己关闭
     */
    public void showError(NetError error) {
        showMessage(error.getMessage());
    }

    /**
     * 绑定的控件不解绑：子类在 super.onDestroy() 之后还要释放它们（如地图），控件随页面一起释放
     */
    @Override
    protected void onDestroy() {
        hideDialog();
        // Passing null drops every pending Runnable and message on this Handler, so delayed work
        // such as a countdown cannot fire after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        // This reads the field directly instead of calling getP, so a presenter that was never
        // created is not built just to be detached.
        if (p instanceof IPresent) {
            ((IPresent) p).detachV();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
