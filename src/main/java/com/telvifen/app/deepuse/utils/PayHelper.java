/*
 * Starts a payment with one of two providers once the server has created the order. aliPay runs
 * the Alipay SDK call off the main thread and passes its status back on the main thread to
 * aliPayResult. On success, aliPayResult posts an EventMsg on RxBus and closes the activity. wxPay
 * fills a PayReq from the server model and hands it to WeChat, and the result is not handled in
 * this class.
 */
package com.telvifen.app.deepuse.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.AppWXPaymentModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 押金和会员订单共用的支付：支付宝、微信
 */
public class PayHelper {

    /**
     * 支付宝下单成功：在子线程里调起支付宝，结果回到主线程
     */
    public static void aliPay(final Activity activity, final String orderString) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 returns only after the user finishes paying, which is why it runs on a new
                // thread. The map's "resultStatus" entry carries the outcome.
                final Map<String, String> result = new PayTask(activity).payV2(orderString, true);
                // The toasts, the bus post and finish run on the UI thread because the result
                // arrives on the worker thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null result becomes a null status, which falls through to the failure
                        // branch.
                        aliPayResult(activity, result == null ? null : result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    /**
     * 9000 支付成功，6001 用户取消，其他为失败
     */
    private static void aliPayResult(Activity activity, String resultStatus) {
        if ("9000".equals(resultStatus)) {
            ToastUtil.showToast(activity, activity.getString(R.string.uc_pay_success));
            //个人中心和会员页收到后重新读取信息
            EventMsg msg = new EventMsg();
            msg.setMsg("presonal_yajin");
            RxBus.getInstance().post(msg);
            // The activity is finished only on success. After a cancel or a failure, the user
            // stays on the page and can try again.
            activity.finish();
        } else if ("6001".equals(resultStatus)) {
            ToastUtil.showToast(activity, activity.getString(R.string.uc_pay_cancel));
        } else {
            ToastUtil.showToast(activity, activity.getString(R.string.uc_pay_fail));
        }
    }

    /**
     * 微信下单成功：没有安装微信时提示，否则调起微信支付（结果由微信回调页处理）
     */
    public static void wxPay(Activity activity, AppWXPaymentModel model) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, model.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(activity, activity.getString(R.string.uc_wx_not_installed));
            return;
        }
        // The app is registered under the order's appid before sending. Every PayReq field is then
        // copied from the server model unchanged.
        api.registerApp(model.getAppid());
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.packageValue = model.getPackageValue();
        req.sign = model.getSign();
        api.sendReq(req);
    }
}
