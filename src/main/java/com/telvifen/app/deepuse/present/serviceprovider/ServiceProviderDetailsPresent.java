/*
 * Supplies the company profile screen with the latest few news items of a service provider. It
 * uses the same newslist endpoint as ServiceProviderNewsPresent but asks for only three items per
 * page. Results go to newslistSuccess and errors go to showError, with no dialog.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.NewsListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderDetailsActivity;

/**
 * 公司简介：最新的几条新闻
 */
public class ServiceProviderDetailsPresent extends XPresent<ServiceProviderDetailsActivity> {

    /**
     * The page argument still selects a page of three, so passing 2 would return the fourth to
     * sixth items rather than more of the first.
     */
    public void newslist(String companyID, Integer page) {
        // 每页 3 条，摘要 50 字
        ApiHelper.getApiService().newslist(UserHelper.getToken(), UserHelper.getUid(), companyID, "3", page, "50")
                .compose(XApi.<HttpResult<PageModel<NewsListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<NewsListModel>>>getScheduler())
                .compose(getV().<HttpResult<PageModel<NewsListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<NewsListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<NewsListModel>> httpResult) {
                        getV().newslistSuccess(httpResult.getRes());
                    }
                });
    }
}
