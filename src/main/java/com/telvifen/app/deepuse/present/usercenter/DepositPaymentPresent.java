/*
 * Handles the deposit payment screen: obtainDeposit asks the server for the deposit details, and
 * allBrick and allWXPay pay a given amount through the Alipay or WeChat deposit endpoint. Each
 * method shows DepositPaymentActivity's loading dialog and sends the current token and uid with
 * its arguments. The dialog is hidden in onComplete after the result is delivered, or in onFail,
 * since an error ends the stream without onComplete. The payment callbacks mirror
 * ConfirmOrderPresent, so the activity receives the same kinds of values, an Alipay order string
 * or a WeChat payment model.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.AppPaymentModel;
import com.telvifen.app.deepuse.model.usercenter.AppWXPaymentModel;
import com.telvifen.app.deepuse.model.usercenter.ObtainDepositModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.DepositPaymentActivity;

public class DepositPaymentPresent extends XPresent<DepositPaymentActivity> {

    /**
     * 获取押金
     */
    public void obtainDeposit() {
        getV().showDialog();

        ApiHelper.getApiService().appObtainDeposit(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<ObtainDepositModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ObtainDepositModel>>getScheduler())
                .compose(getV().<HttpResult<ObtainDepositModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ObtainDepositModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<ObtainDepositModel> httpResult) {
                        // The whole deposit model is handed over; this presenter keeps nothing
                        // from it for the later payment calls, so the amount to pay comes back in
                        // as an argument.
                        getV().obtainDepositSuccess(httpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 押金支付宝支付
     */
    public void allBrick(String refundamount) {

        getV().showDialog();

        // refundamount is sent as the payment amount; it is a string and is not checked or
        // formatted here, so the caller's text reaches the server unchanged.
        ApiHelper.getApiService().appAliDeposit(UserHelper.getToken(), UserHelper.getUid(),
                refundamount)
                .compose(XApi.<HttpResult<AppPaymentModel>>getApiTransformer())
                .compose(XApi.<HttpResult<AppPaymentModel>>getScheduler())
                .compose(getV().<HttpResult<AppPaymentModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<AppPaymentModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<AppPaymentModel> httpResult) {

                        // As in the brick order flow, only the order string is forwarded to start
                        // the Alipay payment.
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
     * @param refundamount 支付金额
     */
    public void allWXPay(String refundamount) {

        getV().showDialog();

        // The extra parentheses around the token do not change the value; this endpoint takes the
        // same three arguments as the Alipay deposit one.
        ApiHelper.getApiService().appWXDeposit((UserHelper.getToken()), UserHelper.getUid(),
                refundamount)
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

                        // The full WeChat payment model goes to the view, the same type
                        // ConfirmOrderPresent delivers for brick orders.
                        getV().appwxpaySuccess(httpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
