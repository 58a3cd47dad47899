/*
 * Drives the phone-binding screen for third-party sign-in in two steps: request an SMS code, then
 * submit openid, login type, phone and code. Both requests pass through the XApi API transformer
 * and scheduler and are bound to the activity lifecycle. Results stop arriving once the screen is
 * gone. Successes and failures go back to BindingPhoneActivity.
 */
package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.views.activity.BindingPhoneActivity;

/**
 * 第三方登录后绑定手机号
 */
public class BindingPhonePresent extends XPresent<BindingPhoneActivity> {

    //获取短信验证码，type 3 为绑定手机号
    public void getSmsCode(String phone) {
        // No loading dialog is opened here, so onFail and onNext need no hideDialog.
        ApiHelper.getApiService().getSmsCode(phone, "3")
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
                        // The server message is shown first, then smsCodeSuccess lets the screen
                        // react.
                        getV().showMessage(result.getMsg());
                        getV().smsCodeSuccess();
                    }
                });
    }

    //绑定手机号：返回的用户 is_set_pwd 为 "0" 时还要设置密码
    public void appBindingPhone(String openid, String loginType, String phone, String code) {
        // The dialog opened here is closed on both result paths below; dropping either hideDialog
        // would leave it on screen.
        getV().showDialog();
        ApiHelper.getApiService().appBindingPhone(openid, loginType, phone, code)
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
                        getV().showSuccessMsg(result.getMsg());
                        // The returned user is passed on unchanged; nothing here reads is_set_pwd.
                        getV().bindingPhoneSuccess(result.getRes());
                    }
                });
    }
}
