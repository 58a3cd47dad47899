/*
 * Loads the detail of one node and sends a save request for it, each behind a progress dialog.
 * nodeDetail sends nodeId with the stored token, uid and company id, and passes the unwrapped
 * NodeDetailModel to nodeDetailSuccess. nodeCgSave sends the caller's four values with a fixed "2"
 * inserted after isupdate, and reports success through nodeCgSaveSuccess. In both, the dialog is
 * shown before the request and hidden in onFail or onComplete. Because onNext runs before
 * onComplete, success callbacks fire while the dialog is still visible.
 */
package com.telvifen.app.deepuse.present.processmanage;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.processmanage.NodeDetailModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageNodeDetailActivity;

public class ProcessManageNodeDetailPresent extends XPresent<ProcessManageNodeDetailActivity> {
    public void nodeDetail(String nodeId) {
        // The dialog is shown before subscribing, so it is visible for the whole load.
        getV().showDialog();
        ApiHelper.getProcessService().nodeDetail(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), nodeId)
                .compose(XApi.<HttpResult<NodeDetailModel>>getApiTransformer())
                .compose(XApi.<HttpResult<NodeDetailModel>>getScheduler())
                .compose(getV().<HttpResult<NodeDetailModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<NodeDetailModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed request ends in onFail, not onComplete, so the dialog must be
                        // hidden here as well.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<NodeDetailModel> nodeDetailModelHttpResult) {
                        // Only the NodeDetailModel from getRes() reaches the activity.
                        getV().nodeDetailSuccess(nodeDetailModelHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }

    public void nodeCgSave(String isupdate, String pid, String path, String ids) {
        getV().showDialog();
        // The arguments go as token, uid, company id, isupdate, the fixed "2", then pid, path and
        // ids in the caller's order.
        ApiHelper.getProcessService().nodeCgSave(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), isupdate, "2", pid, path, ids)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        // hideDialog runs before showError, so the dialog is gone when the error
                        // appears.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // The response body is ignored; only success is signalled.
                        getV().nodeCgSaveSuccess();
                    }

                    // The dialog is hidden in onComplete, or in onFail on failure.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
