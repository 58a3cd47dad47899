/*
 * Loads the list of coupons for status "2", documented as already used, and passes it to
 * CouponAlreadyFragment. The request carries the current token and uid and goes through the same
 * transformer, scheduler and lifecycle chain as the other presenters.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CouponAlreadyFragment;

import java.util.List;

public class CouponAlreadyPresent extends XPresent<CouponAlreadyFragment> {

    /**
    *已使用优惠券
    */
    public void myCoupon(){

        ApiHelper.getApiService().appMyCoupon(UserHelper.getToken(), UserHelper.getUid(),
                "2")
                .compose(XApi.<HttpResult<List<MyCouponModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<MyCouponModel>>>getScheduler())
                .compose(getV().<HttpResult<List<MyCouponModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<MyCouponModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // This presenter shows no loading dialog, so a failure only reports the
                        // error and onComplete has nothing to undo.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<MyCouponModel>> httpResult) {

                        // The list inside the response reaches the fragment as it is, without
                        // filtering or sorting.
                        getV().myCouponSuccess(httpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
