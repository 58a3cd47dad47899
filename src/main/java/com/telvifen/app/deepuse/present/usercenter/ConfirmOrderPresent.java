/*
 * Drives the order confirmation screen: each public method shows the view's loading dialog, sends
 * one request carrying the current token and uid, and hands the result back to
 * ConfirmOrderActivity. allBrick and allWXPay send the same brick order fields to two different
 * payment endpoints. allBrick returns an Alipay order string and allWXPay returns a WeChat payment
 * model. myCoupon fetches the coupon list for status "1" so the user can pick a coupon. Each
 * request passes through the API transformer, then the scheduler, then the view's lifecycle
 * binding before subscription, and every outcome reports back through getV().
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.AppPaymentModel;
import com.telvifen.app.deepuse.model.usercenter.AppWXPaymentModel;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.ConfirmOrderActivity;

import java.util.List;

public class ConfirmOrderPresent extends XPresent<ConfirmOrderActivity> {

    /**
     * 支付宝支付
     *
     * @param brick_number 所购砖块数量
     * @param couponId     优惠卷id
     * @param pay_type     支付类型 1支付宝  2微信
     * @param mark         备注
     */
    public void allBrick(String brick_number, String couponId, String pay_type, String mark) {

        // The dialog is shown before the request and hidden in onComplete, which only runs after
        // onNext has delivered the result, or in onFail.
        getV().showDialog();

        // The token and uid are read from UserHelper at call time, so the request carries whatever
        // session is current then. The compose order matters: the API transformer maps the raw
        // response first, then the scheduler sets the threads for the request and callbacks, and
        // bindToLifecycle comes last so the subscription ends with the activity's lifecycle.
        ApiHelper.getApiService().appPayment(UserHelper.getToken(), UserHelper.getUid(),
                brick_number, couponId, pay_type, mark)
                .compose(XApi.<HttpResult<AppPaymentModel>>getApiTransformer())
                .compose(XApi.<HttpResult<AppPaymentModel>>getScheduler())
                .compose(getV().<HttpResult<AppPaymentModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<AppPaymentModel>>() {
                    // With RxJava an error ends the stream without onComplete, so this path
                    // hides the dialog itself.
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<AppPaymentModel> httpResult) {

                        // Only the order string from the response is passed on, for the activity
                        // to start the Alipay payment; the loading dialog stays up until
                        // onComplete follows.
                        getV().appAliPay(httpResult.getRes().getOrderString());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 微信支付
     *
     * @param brick_number 所购砖块数量
     * @param couponId     优惠卷id
     * @param pay_type     支付类型 1支付宝  2微信
     * @param mark         备注
     */
    public void allWXPay(String brick_number, String couponId, String pay_type, String mark) {

        getV().showDialog();

        // Same request shape as allBrick, but against the WeChat endpoint; pay_type is still sent
        // exactly as the caller gives it.
        ApiHelper.getApiService().appWXPayment(UserHelper.getToken(), UserHelper.getUid(),
                brick_number, couponId, pay_type, mark)
                .compose(XApi.<HttpResult<AppWXPaymentModel>>getApiTransformer())
                .compose(XApi.<HttpResult<AppWXPaymentModel>>getScheduler())
                .compose(getV().<HttpResult<AppWXPaymentModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<AppWXPaymentModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<AppWXPaymentModel> httpResult) {

                        // Unlike the Alipay path, the whole AppWXPaymentModel is handed to the
                        // view rather than one extracted field.
                        getV().appwxpaySuccess(httpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 可使用优惠券
     */
    public void myCoupon() {

        getV().showDialog();

        // The literal "1" is the coupon status filter, the same value CouponCanUsePresent sends;
        // CouponAlreadyPresent sends "2" and CouponInvalidPresent sends "3".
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
}
