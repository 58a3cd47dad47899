/*
 * Runs two construction-check requests for the attached ConstructionCheckUnDealActivity: proDet
 * loads a check's detail and checkAccept posts an acceptance. Both read the session token, user id
 * and company id from UserHelper at call time, and both send failures to showError and results to
 * a matching success callback. A view must be attached first, because getV() is called while the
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
import com.telvifen.app.deepuse.views.activity.construction.ConstructionCheckUnDealActivity;

public class ConfirmConstructionCheckPresent extends XPresent<ConstructionCheckUnDealActivity> {


    public void proDet(String proid, String objid) {
        // bindToLifecycle ties the request to the activity's lifecycle, so the callbacks below
        // stop once that lifecycle ends instead of reaching a finished screen.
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
                        // Only the payload from getRes() reaches the view, passed on as returned
                        // with no null check.
                        getV().proDetSuccess(result.getRes());
                    }
                });
    }

    public void checkAccept(String proid, String objid) {
        ApiHelper.getApiService()
                .checkAccept(UserHelper.getToken(), UserHelper.getUid(), proid, objid, UserHelper.getCompanyId())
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
                        // Unlike proDet, the whole HttpResult is handed over, since this call
                        // declares no typed payload.
                        getV().checkAcceptSuccess(result);
                    }
                });
    }
}
