/*
 * Changes the user's password: modifyPsw shows ExchangePswActivity's loading dialog and sends the
 * new, repeated and old passwords with the current token and uid. It then reports success or
 * failure back to the activity.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.ExchangePswActivity;

public class ExchangePswPresent extends XPresent<ExchangePswActivity> {

    /**
     * 修改密码
     *
     * @param newPW  新密码
     * @param repPW  重复密码
     * @param oldPW  旧密码
     */
    public void modifyPsw(String newPW, String repPW, String oldPW) {

        getV().showDialog();

        // The three passwords are passed in the order new, repeat, old; whether the new and
        // repeated values match is not checked here, only by whatever receives the request.
        ApiHelper.getApiService().appModifyPwd(UserHelper.getToken(), UserHelper.getUid(),
                newPW, repPW, oldPW)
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
                    public void onNext(HttpResult httpResult) {

                        // The response content is not read; reaching onNext means the change was
                        // accepted, and the dialog is then hidden in onComplete.
                        getV().modifyPswSuccess();
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
