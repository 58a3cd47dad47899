/*
 * Fetches one page of the dispatch list for AllFragment and hands the AllPaigongModel to
 * allProjectSuccess, or the error to showError. Both the status and title slots are empty strings,
 * so unlike the fragment presenters beside it no filter is applied.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.AllFragment;

public class AllPaigongPresent extends XPresent<AllFragment> {
    public void allProject(Integer page){
        // The token, uid and company id are read from UserHelper at call time. page is forwarded
        // unchanged as the last argument, and "10" is a fixed argument that every list request
        // here sends.
        ApiHelper.getApiService()
                .appAllPaigong(UserHelper.getToken(),UserHelper.getUid(),"","", UserHelper.getCompanyId(),"10",page)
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

                    // Nothing to do here, since this list request never opens a loading dialog.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
