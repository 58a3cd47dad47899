/*
 * Backs the scan friend activity, which acts on an id given as proId. companyInfo fetches that
 * company's details, and apply files an application to it. Both use the API service with the
 * user's token and uid and the standard transformer chain. apply reports failure through
 * applyError with only the error message, not through showError. It closes its dialog on
 * completion or on failure.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.serviceprovider.CompanyInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.ScanFriendActivity;

public class ScanFriendPresent extends XPresent<ScanFriendActivity> {

    public void apply(String proId) {
        getV().showDialog();

        // The fourth argument is the fixed string "2"; SearchCompanyPresent.apply calls the same
        // endpoint with "1", and that value is the only difference between the two calls.
        ApiHelper.getApiService().applyCompany(UserHelper.getToken(), UserHelper.getUid(), proId,"2")
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        // Only the message text reaches the activity, so applyError receives a
                        // string, which can be null if the NetError carries no message.
                        getV().applyError(error.getMessage());
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        getV().applySuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }

    public void companyInfo(String proId) {
        getV().showDialog();

        ApiHelper.getApiService().companyInfo(UserHelper.getToken(), UserHelper.getUid(), proId)
                .compose(XApi.<HttpResult<CompanyInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CompanyInfoModel>>getScheduler())
                .compose(getV().<HttpResult<CompanyInfoModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CompanyInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<CompanyInfoModel> httpResult) {
                        // companyInfoSuccess receives the CompanyInfoModel payload taken from
                        // getRes().
                        getV().companyInfoSuccess(httpResult.getRes());
                    }
                });
    }

}
