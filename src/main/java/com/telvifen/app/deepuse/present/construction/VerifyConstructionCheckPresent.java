/*
 * Backs VerifyConstructionCheckActivity with three requests: viewCheck loads a check by id,
 * getCheckDetailOponions loads the opinions recorded against an objid, and checkAccess posts a new
 * opinion. Each reads the current session token, user id and company id from UserHelper, sends
 * failures to showError and passes its reply to a matching success callback on the view. A view
 * must be attached before any call, since getV() is used while building the chain.
 */
package com.telvifen.app.deepuse.present.construction;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailOpinionModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.construction.VerifyConstructionCheckActivity;

public class VerifyConstructionCheckPresent extends XPresent<VerifyConstructionCheckActivity> {


    /**
     * viewCheck returns the same DoConstructionCheckModel used by the other check screens; only
     * its payload reaches viewCheckSuccess.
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
     * The opinion list reuses getOpinionList with the fixed code "3" as its first argument and
     * reads the reply into ProjectChangeDetailOpinionModel from the project-change models; objid
     * selects which record's opinions are listed.
     */
    public void getCheckDetailOponions(String objid) {
        ApiHelper.getApiService()
                .getOpinionList(UserHelper.getToken(), UserHelper.getUid(), "3", objid, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<ProjectChangeDetailOpinionModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ProjectChangeDetailOpinionModel>>getScheduler())
                .compose(getV().<HttpResult<ProjectChangeDetailOpinionModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ProjectChangeDetailOpinionModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<ProjectChangeDetailOpinionModel> result) {
                        getV().getCheckDetailOponionsSuccess(result.getRes());
                    }
                });
    }

    /**
     * Despite its name, checkAccess posts through doCheckOpinion with the given opinionType and
     * opinion strings; the view receives the whole HttpResult since no payload type is declared.
     */
    public void checkAccess(String objid, String opinionType, String opinion) {
        ApiHelper.getApiService()
                .doCheckOpinion(UserHelper.getToken(), UserHelper.getUid(), objid, opinionType, opinion, UserHelper.getCompanyId())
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
                        getV().checkAccessSuccess(result);
                    }
                });
    }

}
