/*
 * Abstract fragment base that supplies layout inflation and view binding, a lazily created
 * presenter, one shared loading dialog, toast messages and runtime-permission access. Lifecycle
 * order matters. onAttach stores the Activity, onCreateView inflates getLayoutId() and binds, and
 * onActivityCreated then calls initData. onDestroyView and onDestroy release the binding, dialog,
 * bus registration and presenter. Subclasses supply getLayoutId and override newP or initData as
 * needed; getP builds the presenter on first use and attaches this fragment as its view.
 */
package com.telvifen.app.deepuse.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.Unbinder;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.VDelegate;
import cn.droidlover.xdroidmvp.net.NetError;

/**
 * Fragment 基类：布局、控件绑定、Presenter、加载框和提示；context 是所在的 Activity
 */
public abstract class BaseMvpFragment<P> extends RxFragment implements IView<P> {

    protected Activity context;

    private P p;

    private VDelegate vDelegate;

    private Unbinder unbinder;

    private ProgressDialog mDialog;

    private RxPermissions rxPermissions;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other Context throws ClassCastException. The dialog,
        // toast and VDelegate all use this stored reference.
        this.context = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs against the freshly inflated view; the Unbinder is kept so onDestroyView
        // can release it.
        unbinder = KnifeKit.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs after the view exists and the activity is created, so bound views are
        // usable there.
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
        // Created on first call, not in a lifecycle method; with the default newP returning null,
        // p stays null and each call tries newP again.
        if (p == null) {
            p = newP();
            // Only an IPresent gets attachV; a presenter of any other type is returned unattached.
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

    public VDelegate getvDelegate() {
        if (vDelegate == null) {
            // Built lazily from the stored Activity, so it is only valid after onAttach.
            vDelegate = new VDelegate(context);
        }
        return vDelegate;
    }

    /**
     * 申请运行时权限：getRxPermissions().request(...) 发出 true 表示全部授予
     */
    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            // Uses getActivity(), so it must first be called while the fragment is attached.
            rxPermissions = new RxPermissions(getActivity());
        }
        return rxPermissions;
    }

    public void showDialog() {
        if (mDialog == null) {
            // One dialog per fragment, reused across calls, so repeated showDialog calls do not
            // stack dialogs.
            mDialog = new ProgressDialog(context);
            mDialog.setMessage("加载中...");
        }
        mDialog.show();
    }

    public void hideDialog() {
        // Does nothing if showDialog was never called or the dialog is already closed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showMessage(String msg) {
        // The application context keeps the toast independent of the Activity's lifetime.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示请求失败的原因；加载框由各页面自己关闭
     */
    public void showError(NetError error) {
        showMessage(error.getMessage());
    }

    @Override
    public void onDestroyView() {
        // Closed before the view goes, so a dialog still showing is not left open on the host.
        hideDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregisters only when a subclass returns true from useEventBus.
        if (useEventBus()) {
            BusProvider.getBus().unregister(this);
        }
        // Detaches only a presenter that getP actually created; p is null if getP was never
        // called.
        if (p instanceof IPresent) {
            ((IPresent) p).detachV();
        }
        super.onDestroy();
    }
}
