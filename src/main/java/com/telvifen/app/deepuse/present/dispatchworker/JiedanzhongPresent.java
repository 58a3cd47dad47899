/*
 * Requests one page of the dispatch list for JiedanzhongFragment with the status slot fixed to
 * "10" and an empty title. The AllPaigongModel goes to allProjectSuccess, or the error to
 * showError.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.JiedanzhongFragment;

public class JiedanzhongPresent extends XPresent<JiedanzhongFragment> {
    public void allProject(Integer start_no){
        // The first "10" is the status value, and the second is the fixed sixth argument every
        // list request here sends. start_no is passed last, and no dialog is shown.
        ApiHelper.getApiService()
                .appAllPaigong(UserHelper.getToken(),UserHelper.getUid(),"10","", UserHelper.getCompanyId(),"10",start_no)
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

                    // Nothing to do on completion, since this request opens no dialog.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
