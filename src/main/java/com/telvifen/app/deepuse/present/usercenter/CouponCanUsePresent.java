/*
 * Backs the usable-coupon fragment with two requests: myCoupon fetches the coupons for status "1",
 * and receiveCoupon claims a coupon by its id. Both show the fragment's loading dialog first. The
 * dialog is hidden either in onComplete, after the result has been delivered, or in onFail, since
 * an error ends the stream without onComplete. For a claim, this presenter only forwards the
 * server's message.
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
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CouponCanUseFragment;

import java.util.List;

public class CouponCanUsePresent extends XPresent<CouponCanUseFragment> {

    /**
     * 可使用优惠券列表
     */
    public void myCoupon() {
        getV().showDialog();
        // Status "1" is the same filter ConfirmOrderPresent uses, so both screens list the same
        // coupons for the current user.
        ApiHelper.getApiService().appMyCoupon(UserHelper.getToken(), UserHelper.getUid(),
                "1")
                .compose(XApi.<HttpResult<List<MyCouponModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<MyCouponModel>>>getScheduler())
                .compose(getV().<HttpResult<List<MyCouponModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<MyCouponModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<MyCouponModel>> httpResult) {
                        getV().myCouponSuccess(httpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon(String couponId) {
        getV().showDialog();

        // The response is declared as a raw HttpResult because only its message is read, never a
        // typed payload.
        ApiHelper.getApiService().appReceiveCoupon(UserHelper.getToken(), UserHelper.getUid(),
                couponId)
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
                    public void onNext(HttpResult modelHttpResult) {
                        // The server's message text is what the fragment receives on success;
                        // nothing here reloads the list, so refreshing it after a claim is left to
                        // the fragment.
                        getV().receCouponSuccess(modelHttpResult.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
