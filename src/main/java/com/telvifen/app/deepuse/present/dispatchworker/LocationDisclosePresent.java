/*
 * Supports LocationDiscloseActivity with two lookups for an order, an ObtainTimeModel and a
 * TaskEnvironModel. It also submits a disclosure with address, distance, time, coordinates, image
 * list and description. Every method opens the activity's dialog and runs its request through the
 * XDroidMVP transformer, scheduler and lifecycle binding. Each closes the dialog in onComplete, or
 * in onFail before showError. Lookup payloads are unwrapped with getRes(), while the submit hands
 * the full HttpResult to commitDiscloseSuccess. The three requests share no state, and the code
 * imposes no order among them.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainTimeModel;
import com.telvifen.app.deepuse.model.dispatchworker.TaskEnvironModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.LocationDiscloseActivity;

import java.util.List;

public class LocationDisclosePresent extends XPresent<LocationDiscloseActivity> {
    //位置披露
    public void orderTime(String orderID){
        // Hidden in onComplete, or in onFail when this request fails.
        getV().showDialog();
        // Unlike taskEnvironmental, this lookup sends no company id, only the token, uid and order
        // id.
        ApiHelper.getApiService()
                .getObtainTime(UserHelper.getToken(),UserHelper.getUid(),orderID)
                .compose(XApi.<HttpResult<ObtainTimeModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ObtainTimeModel>>getScheduler())
                .compose(getV().<HttpResult<ObtainTimeModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ObtainTimeModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<ObtainTimeModel> result) {
                        getV().obtainTimeSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                      getV().hideDialog();
                    }
                });
    }
    public void taskEnvironmental(String orderId){
        getV().showDialog();
        // The company id from UserHelper is added after the order id.
        ApiHelper.getApiService()
                .gettaskEnvironmental(UserHelper.getToken(),UserHelper.getUid(),orderId,UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<TaskEnvironModel>>getApiTransformer())
                .compose(XApi.<HttpResult<TaskEnvironModel>>getScheduler())
                .compose(getV().<HttpResult<TaskEnvironModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<TaskEnvironModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<TaskEnvironModel> result) {
                        getV().taskEnvironSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
    /**
     * Unlike the two lookups, this takes no order id. Besides the caller's values, the request
     * carries only the token, uid and company id from UserHelper.
     */
    public void commitDisclose(String address,String distence,String time,String xposition, String yposition, List<String> images,String desc){
        getV().showDialog();
        // A fixed "2" goes before address and a fixed "0" after desc. images is handed to the
        // service method as the caller's List<String>, so its order and an empty list pass through
        // unchanged, and nothing is validated here.
        ApiHelper.getApiService()
                .appCommitDisclise(UserHelper.getToken(),UserHelper.getUid(), UserHelper.getCompanyId(),"2",address,distence,time,xposition,yposition,images,desc,"0")
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    // onFail hides the dialog too, so a failed submit does not leave it showing.
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The full HttpResult is passed on for the activity to interpret.
                        getV().commitDiscloseSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }



}
