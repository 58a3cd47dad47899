/*
 * Loads one page of the dispatch list for DispatchWorkerActivity, filtered by a title and status
 * from the caller. It passes the AllPaigongModel to allProjectSuccess or the error to showError.
 * It uses the same endpoint and argument order as the fragment presenters beside it, which fix the
 * status instead of taking it as a parameter.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.DispatchWorkerActivity;

public class DispatchWorkerPresent extends XPresent<DispatchWorkerActivity> {

    public void allProject(String title,String status,Integer start_no){
        // status goes in the third slot and title in the fourth, the reverse of the parameter
        // order. start_no is the last argument, where AllPaigongPresent passes page, and no
        // loading dialog is shown for this request.
        ApiHelper.getApiService()
                .appAllPaigong(UserHelper.getToken(),UserHelper.getUid(),status,title, UserHelper.getCompanyId(),"10",start_no)
                .compose(XApi.<AllPaigongModel>getApiTransformer())
                .compose(XApi.<AllPaigongModel>getScheduler())
                .compose(getV().<AllPaigongModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<AllPaigongModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AllPaigongModel model) {
                        getV().allProjectSuccess(model);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
