/*
 * Submits an appointment for a worker, given eData and time, on behalf of WaitAppointmentActivity,
 * and hands the whole HttpResult back to the view. The request carries the stored token, uid and
 * company id, shows the dialog first, and closes it in onFail before the error or in onComplete
 * after a success.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.WaitAppointmentActivity;

public class WaitAppointmentPresent extends XPresent<WaitAppointmentActivity> {

    public void waitAppoint(String workerId,String eData,String time){
        getV().showDialog();
        // workerId, eData and time are forwarded as given, after the company id, with no checks
        // here.
        ApiHelper.getApiService().appWaitAppooint(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId(),workerId,
                eData,time)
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
                        getV().waitAppoint(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();

                    }
                });
    }
}
