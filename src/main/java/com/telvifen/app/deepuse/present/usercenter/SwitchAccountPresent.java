/*
 * Logs in with a phone number and password for SwitchAccountActivity and routes every outcome into
 * the single loginSuccess callback. Unlike the other calls here, no stored token or uid is sent;
 * only the two credentials go to appLogin.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.SwitchAccountActivity;

public class SwitchAccountPresent  extends XPresent<SwitchAccountActivity> {

    public void login(String phone, String password) {
        ApiHelper.getApiService().appLogin(phone, password)
                .compose(XApi.<HttpResult<UserModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserModel>>getScheduler())
                .compose(getV().<HttpResult<UserModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<UserModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Errors are folded into loginSuccess with status 0, a null user and the
                        // error message, so the view must check the status before using the user.
                        getV().loginSuccess(0,null, error.getMessage());
                    }

                    @Override
                    public void onNext(HttpResult<UserModel> userModelHttpResult) {
                        // On a response, the server's own status, res and msg are passed through
                        // unchanged.
                        getV().loginSuccess(userModelHttpResult.getStatus(),userModelHttpResult.getRes(), userModelHttpResult.getMsg());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
