/*
 * Serves ProjectCheckDetailActivity with two requests keyed by the current token, uid and company
 * id: reading one check's detail by inspectCode, and submitting remediation text for a check by
 * id. The detail arrives unwrapped through getProDetailSuccess, and the submission's raw
 * HttpResult arrives through proCheckddDealPlansSuccess. Either failure goes to showError, and
 * neither method touches the dialog.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckDetailModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectCheckDetailActivity;

public class ProjectCheckDetailPresent extends XPresent<ProjectCheckDetailActivity> {
    public void getProCheckDetail(String inspectCode) {
        // The chain applies XApi's API transformer first, then its scheduler, then the activity's
        // lifecycle binding, which ties delivery to that lifecycle.
        ApiHelper.getApiService().getProCheckDetail(UserHelper.getToken(), UserHelper.getUid(),
                inspectCode, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<ProjectCheckDetailModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ProjectCheckDetailModel>>getScheduler())
                .compose(getV().<HttpResult<ProjectCheckDetailModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ProjectCheckDetailModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<ProjectCheckDetailModel> HttpResult) {

                        getV().getProDetailSuccess(HttpResult.getRes());
                    }
                });
    }

    /**
     * Sends inspectRemediation for the check with this id. The untyped response is passed whole
     * because there is no payload type to unwrap.
     */
    public void proCheckddDealPlans(String id,String inspectRemediation){
        ApiHelper.getApiService().proCheckddDealPlans(UserHelper.getToken(), UserHelper.getUid(),
                id,inspectRemediation, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult HttpResult) {
                        getV().proCheckddDealPlansSuccess(HttpResult);
                    }
                });
    }
}
