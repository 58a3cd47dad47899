/*
 * Sends a promotion request for the given level on behalf of the signed-in user and reports back
 * to MyPromotionActivity. A progress dialog covers the request. It is hidden from onFail on error
 * or from onComplete on success, since an Rx stream ends with exactly one of the two.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.MyPromotionActivity;

public class MyPromotionPresent extends XPresent<MyPromotionActivity> {

    public void myPromotion(String level){
        getV().showDialog();
        // The raw HttpResult type is used, so no typed payload is unwrapped.
        ApiHelper.getApiService().myPromotion(UserHelper.getToken(), UserHelper.getUid(),level)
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
                        // The full wrapper is passed on, not just res, which leaves status and msg
                        // for the view to read.
                        getV().myPromotionSuccess(httpResult);
                    }

                    @Override
                    public void onComplete() {
                         getV().hideDialog();
                    }
                });
    }
}
