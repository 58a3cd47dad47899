/*
 * Fetches paged, searchable solution lists for one company on behalf of
 * ServiceProviderSolutionActivity, reporting each page through solutionsSuccess and any failure
 * through showError.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderSolutionActivity;

public class ServiceProviderSolutionPresent extends XPresent<ServiceProviderSolutionActivity> {
    public void solutions(String companyID, Integer pageNum, String search) {
        // Uses the same solutions endpoint as ServiceProviderShowPresent, but with a fixed "10",
        // the caller's page number, and the search text in the last argument, where that presenter
        // passes "否" or "是". No dialog is shown, so paging and searching run here without a
        // loading indicator.
        ApiHelper.getApiService().solutions(UserHelper.getToken(), UserHelper.getUid(), companyID, "10", pageNum, search)
                .compose(XApi.<HttpResult<PageModel<SolutionModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<SolutionModel>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<SolutionModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<SolutionModel>> pageModelHttpResult) {
                        getV().solutionsSuccess(pageModelHttpResult.getRes());
                    }
                });
    }
}
