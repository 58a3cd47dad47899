/*
 * Loads a construction check and sends it on to another user, reporting to
 * ConfirmConstructionCheckActivity. viewCheck fetches the check by id and sendTrial posts the
 * proid, objid and target uid; each also carries the current session token, user id and company id
 * from UserHelper, and each routes failures to showError. The view must be attached before
 * calling, because getV() is used while the chain is built.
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
import com.telvifen.app.deepuse.views.activity.construction.ConfirmConstructionCheckActivity;

public class SelectShryConstructionCheckPresent extends XPresent<ConfirmConstructionCheckActivity> {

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
     * The uid parameter is the caller-supplied user id, sent in the same request alongside
     * UserHelper.getUid() for the current session; the two are separate arguments.
     */
    public void sendTrial(String proid, String objid, String uid) {
        ApiHelper.getApiService()
                .sendTrial(UserHelper.getToken(), UserHelper.getUid(), proid, objid, uid, UserHelper.getCompanyId())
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
                        // The whole HttpResult is passed on, as this request declares no payload
                        // type.
                        getV().sendTrialSuccess(result);
                    }
                });
    }


}
