/*
 * Fetches two independent sets of data for the factory-owner screen and hands each result to the
 * activity. getFList sends the stored token and uid, the caller's filters, a fixed "10" and the
 * page number, and passes the unwrapped HttpResult payload to getFListSuccess. Any NetError from
 * that request goes to showError. getallareas loads the area list, which arrives as a bare list
 * rather than an HttpResult, and passes it to getallareasSuccess. The two methods share no state,
 * so they can be called in any order.
 */
package com.telvifen.app.deepuse.present.manufacturer;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.AreaModel;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.ManagerfModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.manufacturer.FactoryOwnerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class FactoryOwnerPresent extends XPresent<FactoryOwnerActivity> {
    /**
     * Each filter string is passed through unchanged, and the fixed "10" is sent just before
     * pageNum. When paging, only pageNum needs to change between calls.
     */
    public void getFList(String status, String type, String areaId, String time, String projectWellId, String search, Integer pageNum) {
        ApiHelper.getApiService().getFList(UserHelper.getToken(), UserHelper.getUid(), status, type, areaId, time, projectWellId, search, "10", pageNum)
                .compose(XApi.<HttpResult<ManagerfModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ManagerfModel>>getScheduler())
                .compose(getV().<HttpResult<ManagerfModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ManagerfModel>>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<ManagerfModel> managerfModelHttpResult) {
                        // getRes() unwraps the payload, so the activity receives the ManagerfModel
                        // and not the HttpResult wrapper.
                        getV().getFListSuccess(managerfModelHttpResult.getRes());
                    }
                });
    }

    public void getallareas() {
        // The response is a plain list, so this chain skips the XApi transformers and sets its
        // threads directly. The request runs on the io scheduler, and onNext is delivered on the
        // Android main thread, where the activity's views may be touched.
        ApiHelper.getApiService().getallareas(UserHelper.getToken(), UserHelper.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getV().<List<AreaModel>>bindToLifecycle())
                .subscribe(new ResourceSubscriber<List<AreaModel>>() {
                    @Override
                    public void onNext(List<AreaModel> areaModels) {
                        getV().getallareasSuccess(areaModels);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
