/*
 * Builds the service provider home screen in two chained steps. getAreaID looks up the area record
 * for a city name, and its success handler immediately calls circleBs with the returned area id.
 * circleBs then loads up to 30 service providers for that city's tag cloud and passes them to
 * circleSuccess. A failure in either step goes to showError and stops the chain, so the tag cloud
 * only loads after a successful lookup. circleBs is public and can also be called directly with a
 * known city id.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.CircleTagsModel;
import com.telvifen.app.deepuse.model.CityModel;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderActivity;

import java.util.List;

/**
 * 服务商首页：按城市名查地区ID，再取该城市的服务商标签云
 */
public class ServiceProviderPresent extends XPresent<ServiceProviderActivity> {

    public void getAreaID(String cityName) {
        // The lookup sends no token or uid; only the city name is filled in, between two empty
        // strings.
        ApiHelper.getApiService().getAreaID("", cityName, "")
                .compose(XApi.<HttpResult<CityModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CityModel>>getScheduler())
                .compose(getV().<HttpResult<CityModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CityModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<CityModel> httpResult) {
                        // The chaining step: the second request starts from inside the first one's
                        // onNext, so it begins on the main thread after the first completes.
                        // getAreaid is read from getRes without a null check.
                        circleBs(httpResult.getRes().getAreaid());
                    }
                });
    }

    /**
     * cityID must be the area id from getAreaID or an equivalent value. "30" caps the number of
     * providers returned for the cloud.
     */
    public void circleBs(String cityID) {
        // 标签云最多显示 30 个服务商
        ApiHelper.getApiService().circleBs(UserHelper.getToken(), UserHelper.getUid(), cityID, "30")
                .compose(XApi.<HttpResult<List<CircleTagsModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<CircleTagsModel>>>getScheduler())
                .compose(getV().<HttpResult<List<CircleTagsModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<CircleTagsModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<CircleTagsModel>> httpResult) {
                        getV().circleSuccess(httpResult.getRes());
                    }
                });
    }
}
