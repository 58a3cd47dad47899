/*
 * Loads one page of a service provider's designers, ten per page, for the given company id, using
 * the signed-in user's token and uid. The page goes to designersSuccess and failures go to
 * showError. No dialog is shown and no paging state is held here, so the caller supplies each page
 * number.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.DesignerModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderDesignerActivity;

/**
 * 服务商的设计师，分页
 */
public class ServiceProviderDesignerPresent extends XPresent<ServiceProviderDesignerActivity> {

    public void designers(String companyID, Integer page) {
        // "10" is the page size; it must stay in step with however the view decides there are more
        // pages to load, if it compares the number of items it received against a full page.
        ApiHelper.getApiService().designers(UserHelper.getToken(), UserHelper.getUid(), companyID, "10", page)
                .compose(XApi.<HttpResult<PageModel<DesignerModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<DesignerModel>>>getScheduler())
                .compose(getV().<HttpResult<PageModel<DesignerModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<DesignerModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<DesignerModel>> httpResult) {
                        getV().designersSuccess(httpResult.getRes());
                    }
                });
    }
}
