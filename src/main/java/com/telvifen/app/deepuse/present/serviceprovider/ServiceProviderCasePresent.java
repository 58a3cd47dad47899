/*
 * Loads one page of a service provider's cases, ten per page, for the company id the caller
 * passes. The token and uid come from UserHelper, results go to caseSuccess, and failures go to
 * showError. No loading dialog or page counter is kept here, so the activity decides which page to
 * ask for and how to merge pages.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.CaseModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderCaseActivity;

/**
 * 服务商的装修案例，分页
 */
public class ServiceProviderCasePresent extends XPresent<ServiceProviderCaseActivity> {

    public void casesList(String companyID, Integer page) {
        // Unlike most calls in these presenters, the page size "10" comes before the page number
        // here. page is an Integer, so a null would be passed through to the request.
        ApiHelper.getApiService().casesList(UserHelper.getToken(), UserHelper.getUid(), companyID, "10", page)
                .compose(XApi.<HttpResult<PageModel<CaseModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<CaseModel>>>getScheduler())
                .compose(getV().<HttpResult<PageModel<CaseModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<CaseModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<CaseModel>> httpResult) {
                        getV().caseSuccess(httpResult.getRes());
                    }
                });
    }
}
