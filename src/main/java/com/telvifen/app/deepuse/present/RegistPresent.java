/*
 * Runs the registration screen's three network calls, requesting an SMS code, submitting the
 * registration form and logging in with the new account, and reports each result back to the
 * RegistActivity through getV(). Every call uses the same pipeline. The API transformer sends
 * responses it judges as errors to onFail as a NetError. The scheduler does the request off the
 * main thread and delivers results on it. bindToLifecycle ends the request with the activity. No
 * state is kept between calls, and login needs only the account and password, so it can run on its
 * own once registration has succeeded.
 */
package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.views.activity.RegistActivity;

/**
 * 注册：短信验证码、注册、注册成功后登录
 */
public class RegistPresent extends XPresent<RegistActivity> {

    //获取短信验证码，type 1 为注册
    public void getSmsCode(String phone) {
        // The literal "1" is the type code the existing comment gives for registration;
        // ResetPwdPresent sends "2" to the same endpoint. No dialog is shown for this request, so
        // neither callback has a dialog to close.
        ApiHelper.getApiService().getSmsCode(phone, "1")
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
                        // Runs only for a response that passed the transformer: the server's
                        // message is shown first, then the view is told the code was sent.
                        getV().showMessage(result.getMsg());
                        getV().smsCodeSuccess();
                    }
                });
    }

    //注册
    public void appRegister(String account, String code, String pwd, String rePwd, String pid) {
        // The dialog opened here is closed in both onFail and onNext, so any new outcome added to
        // this subscriber must also call hideDialog or the dialog stays up.
        getV().showDialog();
        ApiHelper.getApiService().appRegister(account, code, pwd, rePwd, pid)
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
                        // The registration response body is not read; success is only signalled to
                        // the view.
                        getV().registSuccess();
                    }
                });
    }

    //注册成功后用账号密码登录
    public void login(String account, String pwd) {
        getV().showDialog();
        // Only the account and password are sent; the SMS code and pid used for registration play
        // no part in logging in.
        ApiHelper.getApiService().appLogin(account, pwd)
                .compose(XApi.<HttpResult<UserModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserModel>>getScheduler())
                .compose(getV().<HttpResult<UserModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<UserModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<UserModel> result) {
                        getV().hideDialog();
                        // getRes carries the parsed UserModel from the response and is passed to
                        // the view unchanged.
                        getV().loginSuccess(result.getRes());
                    }
                });
    }
}
