/*
 * Loads a process node's detail and saves a node for ProcessManageNodePhDetailActivity, calling
 * the process service with the token, uid and company ID that UserHelper holds for the signed-in
 * user. Both requests pass through the same chain before subscribing: XApi's response transformer,
 * then its scheduler, then the activity's lifecycle binding. Results go back through activity
 * callbacks, and a NetError goes to showError. The two methods keep no state of their own and can
 * be called in any order. Each one opens the activity's dialog before it sends.
 */
package com.telvifen.app.deepuse.present.processmanage;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.processmanage.NodePhDetailModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageNodePhDetailActivity;

/**
 * Presenter for the node detail screen; each request shows the loading dialog first and hides it
 * in onComplete or onFail.
 */
public class ProcessManageNodePhDetailPersent extends XPresent<ProcessManageNodePhDetailActivity> {
    /**
     * processId is passed to nodePhDetail unchanged, after the three UserHelper values.
     */
    public void nodeDetail(String processId){
        getV().showDialog();
        // The lifecycle binding is applied last, so it covers the whole chain above it and ties
        // this subscription to the activity.
        ApiHelper.getProcessService().nodePhDetail(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId(),
                processId).compose(XApi.<HttpResult<NodePhDetailModel>>getApiTransformer())
                .compose(XApi.<HttpResult<NodePhDetailModel>>getScheduler())
                .compose(getV().<HttpResult<NodePhDetailModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<NodePhDetailModel>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // The dialog opened above is hidden here, because onComplete does not
                        // run after an error.
                        getV().hideDialog();
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(HttpResult<NodePhDetailModel> nodePhDetailModelHttpResult) {
                        // Only the res payload of the HttpResult reaches the activity, not the
                        // wrapper.
                        getV().nodeDetailSuccess(nodePhDetailModelHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() runs ApiSubscriber's own completion step before the
                        // dialog is closed.
                        super.onComplete();
                        getV().hideDialog();
                    }
                });

    }

    /**
     * 保存采购
     * @param processId
     * @param nodeName
     * @param nodeContent
     * @param startTime
     * @param endTime
     * @param remind
     */
    public void nodePhSave(String processId, String nodeName,
                             String nodeContent, String startTime, String endTime,
                             String remind){
        // Same dialog rule as nodeDetail: hidden on completion or on failure.
        getV().showDialog();
        // 消息类型固定为 "2"
        ApiHelper.getProcessService().nodePhSave(UserHelper.getToken(),UserHelper.getUid(),
                UserHelper.getCompanyId(),processId,
                "2",nodeName,nodeContent,startTime,endTime,remind).compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError e) {

                        getV().hideDialog();
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(HttpResult demandSaveModelHttpResult) {
                        // The response body is never read here, so the activity learns only that
                        // the save succeeded, through nodeCgSaveSuccess.
                        getV().nodeCgSaveSuccess();
                    }

                    @Override
                    public void onComplete() {
                        // This keeps the base completion step first, the same order used in
                        // nodeDetail.
                        super.onComplete();
                        getV().hideDialog();
                    }
                });

    }

}
