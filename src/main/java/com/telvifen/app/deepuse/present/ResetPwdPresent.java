/*
 * Handles the forgotten-password flow: it requests an SMS code for password recovery and then
 * submits the phone, code and new password twice to reset it. Both calls report to
 * ResetPwdActivity through getV() and use the same transformer, scheduler and lifecycle binding,
 * so error responses reach onFail and results arrive on the main thread. Neither call keeps state,
 * and the activity supplies the code the user received before forgetPwd is called.
 */
package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.views.activity.ResetPwdActivity;

/**
 * 忘记密码：短信验证码、重设密码
 */
public class ResetPwdPresent extends XPresent<ResetPwdActivity> {

    //获取短信验证码，type 2 为找回密码
    public void getSmsCode(String phone) {
        // "2" is the recovery type from the existing comment; with "1" the same endpoint serves
        // registration.
        ApiHelper.getApiService().getSmsCode(phone, "2")
                .compose(XApi.<HttpResult<String>>getApiTransformer())
                .compose(XApi.<HttpResult<String>>getScheduler())
                .compose(getV().<HttpResult<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        getV().showMessage(result.getMsg());
                        getV().smsCodeSuccess();
                    }
                });
    }

    //重设密码
    public void forgetPwd(String phone, String code, String pwd, String rePwd) {
        // showDialog is paired with hideDialog in both callbacks; a path that skipped it would
        // leave the dialog open.
        getV().showDialog();
        ApiHelper.getApiService().forgetPwd(phone, code, pwd, rePwd)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        getV().hideDialog();
                        // The server's message is shown before forgetPwdSuccess, so it is still
                        // displayed even if the view reacts by leaving the screen.
                        getV().showSuccessMsg(result.getMsg());
                        getV().forgetPwdSuccess();
                    }
                });
    }
}
