/*
 * Drives the construction-check form for DoConstructionCheckActivity through three requests:
 * viewCheck loads a check by id, doDetail sends a set of ids for a proid and objid pair, and
 * doCheckSubmit submits the check. Each reads the session token, user id and company id from
 * UserHelper when called, sends failures to showError and hands its reply to a success callback
 * named after it. The view must be attached before any call, since getV() is used while the chain
 * is built.
 */
package com.telvifen.app.deepuse.present.construction;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.construction.DoConstructionCheckActivity;

public class DoConstructionCheckPresent extends XPresent<DoConstructionCheckActivity> {
    /**
     * viewCheck needs only one id and returns a DoConstructionCheckModel, whose payload alone is
     * passed to viewCheckSuccess.
     */
    public void viewCheck(String id) {
        ApiHelper.getApiService()
                .viewCheck(UserHelper.getToken(), UserHelper.getUid(), id, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<DoConstructionCheckModel>>getApiTransformer())
                .compose(XApi.<HttpResult<DoConstructionCheckModel>>getScheduler())
                .compose(getV().<HttpResult<DoConstructionCheckModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<DoConstructionCheckModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<DoConstructionCheckModel> result) {
                        getV().viewCheckSuccess(result.getRes());
                    }
                });
    }

    /**
     * ids travels as one string exactly as the caller built it; this method neither splits nor
     * checks it, and the whole HttpResult goes back because no payload type is declared.
     */
    public void doDetail(String proid, String objid, String ids) {
        ApiHelper.getApiService()
                .doDetail(UserHelper.getToken(), UserHelper.getUid(), proid, objid, ids, UserHelper.getCompanyId())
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
                        getV().doDetailSuccess(result);
                    }
                });
    }

    /**
     * Like doDetail, the reply is untyped, so doCheckSubmitSuccess receives the full HttpResult
     * rather than a payload.
     */
    public void doCheckSubmit(String proid, String objid) {
        ApiHelper.getApiService()
                .doCheckSubmit(UserHelper.getToken(), UserHelper.getUid(), proid, objid, UserHelper.getCompanyId())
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
                        getV().doCheckSubmitSuccess(result);
                    }
                });
    }

}
