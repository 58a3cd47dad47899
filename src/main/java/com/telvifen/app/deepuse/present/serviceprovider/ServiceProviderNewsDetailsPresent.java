/*
 * Fetches the web address of one news item and hands it to the activity, which opens it in a
 * WebView through sendNewsUrlSuccess. A dialog covers the request and is closed on both success
 * and failure. The token and uid come from UserHelper.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderNewsDetailsActivity;

/**
 * 新闻详情：取新闻页地址，交给 WebView 打开
 */
public class ServiceProviderNewsDetailsPresent extends XPresent<ServiceProviderNewsDetailsActivity> {

    public void sendNewsUrl(String newsID) {
        getV().showDialog();
        // The response body is a plain String, the page address, so no model parsing happens
        // before the view receives it.
        ApiHelper.getApiService().sendNewsUrl(UserHelper.getToken(), UserHelper.getUid(), newsID)
                .compose(XApi.<HttpResult<String>>getApiTransformer())
                .compose(XApi.<HttpResult<String>>getScheduler())
                .compose(getV().<HttpResult<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        getV().hideDialog();
                        // The URL from getRes is passed on as received; no check for an empty
                        // value is made here.
                        getV().sendNewsUrlSuccess(httpResult.getRes());
                    }
                });
    }
}
