/*
 * Loads a construction check's detail and submits that check for CreateConstructionCheckActivity.
 * Each request takes a proid and objid pair plus the session token, user id and company id read
 * from UserHelper at call time; failures go to showError and replies to proDetSuccess or
 * checkSubmitSuccess. A view must be attached before either call, because getV() is used while the
 * chain is built.
 */
package com.telvifen.app.deepuse.present.construction;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.construction.CreateConstructionCheckDetailModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.construction.CreateConstructionCheckActivity;

public class CreateConstructionCheckDetailPresent extends XPresent<CreateConstructionCheckActivity> {

    public void proDet(String proid, String objid) {
        // Sends the same detail request, with the same model, as the acceptance screen's
        // presenter, but reports to this activity.
        ApiHelper.getApiService()
                .proDet(UserHelper.getToken(), UserHelper.getUid(), proid, objid, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<CreateConstructionCheckDetailModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CreateConstructionCheckDetailModel>>getScheduler())
                .compose(getV().<HttpResult<CreateConstructionCheckDetailModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CreateConstructionCheckDetailModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<CreateConstructionCheckDetailModel> result) {
                        // The view gets just the payload from getRes(), not the status wrapper.
                        getV().proDetSuccess(result.getRes());
                    }
                });
    }

    /**
     * checkSubmit takes the same proid and objid pair that proDet loads; it returns no typed
     * payload, so checkSubmitSuccess receives the whole HttpResult.
     */
    public void checkSubmit(String proid, String objid) {
        ApiHelper.getApiService()
                .checkSubmit(UserHelper.getToken(), UserHelper.getUid(), proid, objid, UserHelper.getCompanyId())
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
                        getV().checkSubmitSuccess(result);
                    }
                });
    }
}
