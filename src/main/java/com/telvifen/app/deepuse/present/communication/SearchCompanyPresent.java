/*
 * Serves the company search screen: search looks companies up by keyword, and apply sends a
 * request to join one by its proId. search runs without a dialog and passes the
 * SearchCompanyTotalModel payload to searchSuccess. apply wraps its request in a loading dialog
 * and reports success through applySuccess. Failures in both methods go to showError with the
 * NetError.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.SearchCompanyTotalModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.SearchCompanyActivity;

public class SearchCompanyPresent extends XPresent<SearchCompanyActivity> {
    public void search(String key){
        // The keyword is passed straight through with the fixed string "100000". An empty key is
        // not filtered out here and still triggers a request.
        ApiHelper.getApiService().searchCompany(UserHelper.getToken(),UserHelper.getUid(),"100000",key)
                .compose(XApi.<HttpResult<SearchCompanyTotalModel>>getApiTransformer())
                .compose(XApi.<HttpResult<SearchCompanyTotalModel>>getScheduler())
                .compose(getV().<HttpResult<SearchCompanyTotalModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<SearchCompanyTotalModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<SearchCompanyTotalModel> searchCompanyTotalModelHttpResult) {
                        getV().searchSuccess(searchCompanyTotalModelHttpResult.getRes());
                    }
                });
    }

    public void apply(String proId) {
        getV().showDialog();

        // Same applyCompany call as ScanFriendPresent.apply, except for the fixed fourth argument
        // "1".
        ApiHelper.getApiService().applyCompany(UserHelper.getToken(), UserHelper.getUid(), proId,"1")
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        // An error ends the stream without onComplete, so this is the only place
                        // the dialog closes on failure.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // applySuccess takes no data; the HttpResult is not inspected.
                        getV().applySuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }

}
