/*
 * Requests a single string for a given node from the process service and passes it to
 * getCodeSuccess, or the NetError to showError. No dialog is shown.
 */
package com.telvifen.app.deepuse.present.processmanage;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessCodeActivity;

public class ProcessCodePresent extends XPresent<ProcessCodeActivity> {

    /**
     * nodeId is the only caller input. The arguments go in the order token, uid, nodeId, company
     * id, with the other three taken from UserHelper.
     */
    public void getCode(String nodeId) {
        ApiHelper.getProcessService().getCode(UserHelper.getToken(), UserHelper.getUid(), nodeId, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<String>>getApiTransformer())
                .compose(XApi.<HttpResult<String>>getScheduler())
                .compose(getV().<HttpResult<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                         // getRes() yields the string payload of the HttpResult, which is passed
                         // straight to the activity.
                         getV().getCodeSuccess(stringHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
