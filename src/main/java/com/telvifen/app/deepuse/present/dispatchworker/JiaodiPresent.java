/*
 * Requests one page of the dispatch list for JiaodiFragment with the status slot fixed to "9" and
 * no title. The AllPaigongModel goes to allProjectSuccess, or the error to showError.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.JiaodiFragment;

public class JiaodiPresent  extends XPresent<JiaodiFragment> {

    public void allProject(Integer start_no){
        // "9" fills the slot that DispatchWorkerPresent takes from its status parameter. start_no
        // is forwarded as the last argument, and this request opens no loading dialog.
        ApiHelper.getApiService()
                .appAllPaigong(UserHelper.getToken(),UserHelper.getUid(),"9","", UserHelper.getCompanyId(),"10",start_no)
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

                    // Nothing to close on completion, since no dialog was opened.
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
