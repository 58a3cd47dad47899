/*
 * Loads orders for a time range and submits a received-order record for ReceivedOrdersActivity.
 * Each method shows the view's dialog, sends the request with the stored token and uid through
 * XApi's transformer, scheduler and lifecycle binding, and closes the dialog either in onFail
 * before showing the error or in onComplete after a success.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.MissedOrderModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ReceivedOrdersActivity;

public class ReceivedOrdersPresent extends XPresent<ReceivedOrdersActivity> {
    public void obtainData(String startTime, String endTime) {
        getV().showDialog();
        // This calls getMissedOrder, the same endpoint and model that MissedOrderPresent uses, so
        // both screens receive the same kind of data for a given startTime and endTime.
        ApiHelper.getApiService().getMissedOrder(UserHelper.getToken(), UserHelper.getUid(), startTime, endTime)
                .compose(XApi.<HttpResult<MissedOrderModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MissedOrderModel>>getScheduler())
                .compose(getV().<HttpResult<MissedOrderModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MissedOrderModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MissedOrderModel> result) {
                        getV().getObtainData(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Unlike commitMissed in MissedOrderPresent, no reason is sent; only workerId and descrip go
     * to appCommitReceived.
     */
    public void commitReceived(String workerId, String descrip) {
        getV().showDialog();
        ApiHelper.getApiService().appCommitReceived(UserHelper.getToken(), UserHelper.getUid(), workerId, descrip)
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
                    public void onNext(HttpResult result) {
                        // The whole HttpResult goes to the view, which reads the outcome itself.
                        getV().commitReceived(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
