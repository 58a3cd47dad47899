/*
 * Requests one page of the dispatch list for JiedanFragment with the status slot fixed to "6" and
 * an empty title. The AllPaigongModel goes to allProjectSuccess, or the error to showError.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.JiedanFragment;

public class JiedanPresent  extends XPresent<JiedanFragment> {

    public void allProject(Integer start_no){
        // "6" fills the slot that DispatchWorkerPresent takes from its status parameter. start_no
        // is passed last, and no loading dialog is shown for this request.
        ApiHelper.getApiService()
                .appAllPaigong(UserHelper.getToken(),UserHelper.getUid(),"6","", UserHelper.getCompanyId(),"10",start_no)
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

                    // Left empty because no dialog was opened that would need hiding.
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
