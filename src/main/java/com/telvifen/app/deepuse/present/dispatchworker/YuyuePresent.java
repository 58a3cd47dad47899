/*
 * Pulls one page of dispatch records for YuyueFragment via appAllPaigong, using the stored token,
 * uid and company id. The response model goes to the view whole, failures go to showError, and no
 * dialog is shown.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.YuyueFragment;

public class YuyuePresent extends XPresent<YuyueFragment> {

    public void allProject(Integer page) {

        // Apart from page, every argument is fixed; "8" is what separates this request from the
        // matching calls in PaigongPresent, YiJiaodiPresent and YijiedanPresent, which send "5",
        // "11" and "7".
        ApiHelper.getApiService().appAllPaigong(UserHelper.getToken(), UserHelper.getUid(), "8", "", UserHelper.getCompanyId(), "10", page)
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
