/*
 * Loads one solution's details for ServiceProviderSolutionDetailsActivity, keeping a loading
 * dialog up while the single request runs.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderSolutionDetailsActivity;

public class ServiceProviderSolutionDetailsPresent extends XPresent<ServiceProviderSolutionDetailsActivity> {
    public void solutionInfo(String solutionID) {
        // The dialog is closed after a successful load, or in onFail before the error is shown.
        getV().showDialog();
        // The request carries the user's token and uid with the given solutionID. It goes through
        // XApi's transformers and is bound to the activity's lifecycle, and errors arrive in
        // onFail as a NetError.
        ApiHelper.getApiService().solutionInfo(UserHelper.getToken(), UserHelper.getUid(), solutionID)
                .compose(XApi.<HttpResult<SolutionInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<SolutionInfoModel>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<SolutionInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<SolutionInfoModel> httpResult) {
                        getV().solutionInfoSuccess(httpResult.getRes());
                        // The detail object from getRes is handed to the view before the dialog is
                        // hidden, so the view receives the data before the dialog goes away.
                        getV().hideDialog();
                    }
                });
    }
}
