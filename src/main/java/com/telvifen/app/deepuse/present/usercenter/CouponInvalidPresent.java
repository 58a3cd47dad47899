/*
 * Fetches the coupons for status "3", documented as expired, for CouponInvalidFragment, sending
 * the current token and uid through the standard transformer, scheduler and lifecycle chain.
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
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CouponInvalidFragment;

import java.util.List;

public class CouponInvalidPresent  extends XPresent<CouponInvalidFragment> {

    /**
     *已失效优惠券
     */
    public void myCoupon(){

        // Unlike the usable-coupon presenter, this request shows no loading dialog, so neither
        // onFail nor onComplete has one to hide.
        ApiHelper.getApiService().appMyCoupon(UserHelper.getToken(), UserHelper.getUid(),
                "3")
                .compose(XApi.<HttpResult<List<MyCouponModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<MyCouponModel>>>getScheduler())
                .compose(getV().<HttpResult<List<MyCouponModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<MyCouponModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<MyCouponModel>> httpResult) {

                        // Only the list inside the response is handed to the fragment, unchanged.
                        getV().myCouponSuccess(httpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
