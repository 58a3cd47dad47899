/*
 * Fetches one page of dispatch records for PaigongFragment through appAllPaigong, using the stored
 * token, uid and company id. No dialog is shown, and the AllPaigongModel is delivered to the view
 * whole rather than unwrapped from an HttpResult.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.PaigongFragment;

public class PaigongPresent extends XPresent<PaigongFragment> {
    /**
     * page is the only value that varies per call; "5" is what sets this request apart from the
     * otherwise identical calls in YiJiaodiPresent, YijiedanPresent and YuyuePresent.
     */
    public void allProject(Integer page) {

        ApiHelper.getApiService().appAllPaigong(UserHelper.getToken(), UserHelper.getUid(), "5", "", UserHelper.getCompanyId(), "10", page)
                .compose(XApi.<AllPaigongModel>getApiTransformer())
                .compose(XApi.<AllPaigongModel>getScheduler())
                .compose(getV().<AllPaigongModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<AllPaigongModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AllPaigongModel result) {
                        getV().allProjectSuccess(result);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
