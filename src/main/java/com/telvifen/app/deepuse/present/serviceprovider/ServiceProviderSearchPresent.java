/*
 * Loads data for the service-provider search screen through three independent requests: a paged
 * provider list, industry types and all areas. Each request reports back to
 * ServiceProviderSearchActivity through its own success callback. Every request sends the current
 * user's token and uid from UserHelper and is bound to the activity's lifecycle. The list and
 * industry requests run through XApi's shared transformers and an ApiSubscriber, so their failures
 * reach the view as a NetError through showError. The area request is wired by hand instead.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.AreaModel;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.SearchModel;
import com.telvifen.app.deepuse.model.usercenter.IndustryTypeModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderSearchActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class ServiceProviderSearchPresent extends XPresent<ServiceProviderSearchActivity> {
    /**
     * Fetches one page of search results: citycode, blockchain and search are passed through
     * unchanged, along with a fixed "10" and the caller's pagenum, and the page object from the
     * result's getRes goes to showListSuccess.
     */
    public void showList(String citycode, String blockchain, String search, Integer pagenum) {
        ApiHelper.getApiService().showList(UserHelper.getToken(), UserHelper.getUid(), citycode, blockchain, search, "10", pagenum)
                .compose(XApi.<HttpResult<PageModel<SearchModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<SearchModel>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<SearchModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<SearchModel>> listHttpResult) {
                        getV().showListSuccess(listHttpResult.getRes());
                    }
                });
    }

    public void getIndustryType() {
        // Requests industry types with the fixed argument "1"; the list inside the result is
        // handed to getIndustryTypeSuccess.
        ApiHelper.getApiService().getIndustryType(UserHelper.getToken(), UserHelper.getUid(), "1")
                .compose(XApi.<HttpResult<List<IndustryTypeModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<IndustryTypeModel>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<IndustryTypeModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<IndustryTypeModel>> listHttpResult) {
                        getV().getIndustryTypeSuccess(listHttpResult.getRes());
                    }
                });
    }


    public void getallareas() {
        // Unlike the other two calls, this one returns a bare List<AreaModel> with no HttpResult
        // wrapper, so it sets its own schedulers: the request runs on the io pool and the result
        // is delivered on the Android main thread.
        ApiHelper.getApiService().getallareas(UserHelper.getToken(), UserHelper.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getV().bindToLifecycle())
                .subscribe(new ResourceSubscriber<List<AreaModel>>() {
                    @Override
                    public void onNext(List<AreaModel> listHttpResult) {
                        getV().getallareasSuccess(listHttpResult);
                    }

                    // An error ends the stream without any view call, so the view hears only about
                    // a successful load.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
