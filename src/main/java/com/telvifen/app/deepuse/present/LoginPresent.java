/*
 * Runs the two sign-in requests of LoginActivity: phone with password, and third-party openid.
 * Each shows the loading dialog, sends the request through the XApi API transformer and scheduler,
 * and binds it to the activity lifecycle. On either outcome it closes the dialog before reporting
 * back.
 */
package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.views.activity.LoginActivity;

/**
 * 登录：手机号密码登录、第三方登录
 */
public class LoginPresent extends XPresent<LoginActivity> {

    public void login(String account, String pwd) {
        getV().showDialog();
        ApiHelper.getApiService().appLogin(account, pwd)
                .compose(XApi.<HttpResult<UserModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserModel>>getScheduler())
                .compose(getV().<HttpResult<UserModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<UserModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Closed on failure too; otherwise the dialog would stay up after an
                        // error.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<UserModel> result) {
                        getV().hideDialog();
                        // The user model is passed on as received; nothing is stored here.
                        getV().loginSuccess(result.getRes());
                    }
                });
    }

    //第三方登录：openid 已绑定手机号时返回用户，未绑定时 res 为空
    public void loginParty(final String openid, final String loginType) {
        // openid and loginType are final so the callback below can hand them back.
        getV().showDialog();
        ApiHelper.getApiService().appLoginParty(openid, loginType)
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
                        // openid and loginType go back with the result, so when res is empty the
                        // activity still has what appBindingPhone in BindingPhonePresent needs.
                        getV().loginPartySuccess(result.getRes(), openid, loginType);
                    }
                });
    }
}
