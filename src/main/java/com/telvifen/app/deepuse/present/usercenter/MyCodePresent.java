/*
 * Fetches the current user's QR-code data, as the header comment says, and delivers it to
 * MyCodeActivity. Unlike most presenters here, myCode shows no progress dialog, so neither
 * callback has one to hide.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.MyCodeModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.MyCodeActivity;

/**
 *************************************************
 *
 * @describe  我的二维码
 *************************************************
 */


public class MyCodePresent  extends XPresent<MyCodeActivity> {

    public void myCode(){
        // Only the stored token and uid identify the request; myCode takes no other input.
        ApiHelper.getApiService().appMyCode(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<MyCodeModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MyCodeModel>>getScheduler())
                .compose(getV().<HttpResult<MyCodeModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MyCodeModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                         // Errors go straight to the view's error display, and there is no retry.
                         getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MyCodeModel> myCodeModelHttpResult) {
                         // Only the res payload of the wrapper reaches the view.
                         getV().myCodeSuccess(myCodeModelHttpResult.getRes());
                    }

                    // Nothing to clean up on completion, because no dialog was opened.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
