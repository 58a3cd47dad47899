/*
 * Loads missed orders for a time range and submits a missed-order record, each as one Rx request
 * to the API service that carries the stored user token and uid. Both methods follow the same
 * order: show the view's dialog, build the request, pass it through XApi's transformer and
 * scheduler, bind it to the view's lifecycle, then route the outcome back to MissedOrderActivity.
 * A success goes to a view callback, a failure goes to showError, and completion hides the dialog.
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
import com.telvifen.app.deepuse.views.activity.dispatchworker.MissedOrderActivity;

public class MissedOrderPresent extends XPresent<MissedOrderActivity> {
    /**
     * startTime and endTime are passed to the service as given, with no parsing or checks here.
     */
    public void obtainData(String startTime, String endTime) {
        getV().showDialog();
        ApiHelper.getApiService().getMissedOrder(UserHelper.getToken(), UserHelper.getUid(), startTime, endTime)
                .compose(XApi.<HttpResult<MissedOrderModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MissedOrderModel>>getScheduler())
                .compose(getV().<HttpResult<MissedOrderModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MissedOrderModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MissedOrderModel> result) {
                        // Only the res payload is passed on; the HttpResult wrapper is dropped at
                        // this point.
                        getV().getObtainData(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * workerId, descrip and reason go straight to appCommitMissed, and the whole HttpResult is
     * given to the view so it can read the outcome itself.
     */
    public void commitMissed(String workerId, String descrip, String reason) {
        getV().showDialog();
        ApiHelper.getApiService().appCommitMissed(UserHelper.getToken(), UserHelper.getUid(), workerId, descrip, reason)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        getV().commitMissed(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
