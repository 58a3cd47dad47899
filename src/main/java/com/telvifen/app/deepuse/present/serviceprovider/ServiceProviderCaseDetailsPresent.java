/*
 * Backs the case detail screen with two independent requests: loading one case's details, and
 * liking a case. Both send the signed-in user's token and uid from UserHelper and report back to
 * ServiceProviderCaseDetailsActivity. Only the detail load shows a blocking dialog. The like runs
 * silently and reports its server message through showSuccessMsg. The two calls share no state, so
 * a like can be sent whether or not the details have loaded.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.serviceprovider.CaseInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderCaseDetailsActivity;

/**
 * 案例详情和点赞
 */
public class ServiceProviderCaseDetailsPresent extends XPresent<ServiceProviderCaseDetailsActivity> {

    public void caseInfo(String caseID) {
        // The dialog must be closed in both callbacks; each one below calls hideDialog before
        // anything else.
        getV().showDialog();
        ApiHelper.getApiService().caseInfo(UserHelper.getToken(), UserHelper.getUid(), caseID)
                .compose(XApi.<HttpResult<CaseInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CaseInfoModel>>getScheduler())
                .compose(getV().<HttpResult<CaseInfoModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CaseInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<CaseInfoModel> httpResult) {
                        getV().hideDialog();
                        getV().caseInfoSuccess(httpResult.getRes());
                    }
                });
    }

    /**
     * 点赞，type 1 为案例
     */
    public void dolike(String dataID) {
        // The final "1" selects the case type, as the method comment says;
        // ServiceProviderDesignerDetailsPresent sends the same value for the same endpoint.
        ApiHelper.getApiService().dolike(UserHelper.getToken(), UserHelper.getUid(), dataID, "1")
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        getV().showSuccessMsg(httpResult.getMsg());
                        // dolikeSuccess carries no data, so the view has to update its own like
                        // state or reload.
                        getV().dolikeSuccess();
                    }
                });
    }
}
