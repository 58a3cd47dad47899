/*
 * Loads data for the company architecture fragment: the organisation of the currently selected
 * company, and the list of company applications. Each method reads the token and uid from
 * UserHelper and builds an Rx request through ApiHelper. The request then passes through the API,
 * scheduler and lifecycle transformers. A successful response's payload goes to a matching
 * fragment callback, and a NetError goes to showError. Neither method shows a loading dialog.
 */
package com.telvifen.app.deepuse.present.communication;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.CompanyApplyListModel;
import com.telvifen.app.deepuse.model.communication.UserOrgModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.fragment.CompanyArchitectureFrg;

public class CompanyArchitecturePresent extends XPresent<CompanyArchitectureFrg> {

    public void userorg() {
        String companyId = UserHelper.getCompanyId();
        // Without a selected company no request is sent: the fragment only gets a prompt message,
        // and userorgSuccess is not called.
        if (TextUtils.isEmpty(companyId)){
            getV().showMessage("请先选择公司");
            return;
        }

        // userorg goes through the company service, while applies uses the general API service.
        // The scheduler transformer moves the call off the main thread and delivers callbacks on
        // it. The lifecycle binding ends the subscription together with the fragment.
        ApiHelper.getCompanyService().userorg(UserHelper.getToken(), UserHelper.getUid(),companyId)
                .compose(XApi.<HttpResult<UserOrgModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserOrgModel>>getScheduler())
                .compose(getV().<HttpResult<UserOrgModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<UserOrgModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<UserOrgModel> userOrgModelHttpResult) {
                        // Only the payload from getRes() reaches the fragment; the HttpResult
                        // wrapper stays here.
                        getV().userorgSuccess(userOrgModelHttpResult.getRes());
                    }
                });
    }

    public void applies() {
        // No empty-id check happens here, so whatever UserHelper.getCompanyId() returns is sent
        // along with the fixed string argument "1000000".
        ApiHelper.getApiService().companyApplies(UserHelper.getToken(), UserHelper.getUid(),"1000000",UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<CompanyApplyListModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CompanyApplyListModel>>getScheduler())
                .compose(getV().<HttpResult<CompanyApplyListModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CompanyApplyListModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<CompanyApplyListModel> companyApplyListModelHttpResult) {
                        getV().appliesSuccess(companyApplyListModelHttpResult.getRes());
                    }
                });
    }
}
