/*
 * Backs ConfirmBottomActivity with two requests. obtainBottomData loads the ObtainBottomModel for
 * an order, and commitLocation submits a position with its area, city and district ids for an
 * order. Each first shows the activity's dialog, then reports either the payload or the whole
 * HttpResult through an activity callback, with errors going to showError. The compose chain
 * applies the XDroidMVP API transformer and scheduler, then binds to the activity lifecycle so the
 * subscription is dropped when the activity goes away.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmBottomActivity;

public class ConfirmBpttomPresent extends XPresent<ConfirmBottomActivity> {

    public void obtainBottomData(String orderId) {
        // The dialog shown here is hidden in onFail as well as onComplete, so it closes on both
        // success and failure.
        getV().showDialog();
        ApiHelper.getApiService()
                .appObtainBottomData(UserHelper.getToken(), UserHelper.getUid(),orderId)
                .compose(XApi.<HttpResult<ObtainBottomModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ObtainBottomModel>>getScheduler())
                .compose(getV().<HttpResult<ObtainBottomModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ObtainBottomModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult<ObtainBottomModel> result) {
                        // Only the payload unwrapped by getRes() reaches the activity, not the
                        // HttpResult around it.
                        getV().obtainDataSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    //提交定位
    public void commitLocation(String orderId,String longitude,String latitude,String position,String area_id,String city_id,String district_id) {
        getV().showDialog();
        // The seven caller values follow the UserHelper token and uid in parameter order.
        // Longitude and latitude travel as strings exactly as given, with no parsing or range
        // check here.
        ApiHelper.getApiService()
                .appCommitLocation(UserHelper.getToken(), UserHelper.getUid(),orderId,longitude,latitude,position,area_id,city_id,district_id)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The raw HttpResult is passed on, so the activity decides what the
                        // response means.
                        getV().commitLocationSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
