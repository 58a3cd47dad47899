/*
 * Presenter for ProjectWorkerActivity that makes three requests: the order type list, the data of
 * one order through getPaigongData, and creating a worker. Each request first shows the view's
 * dialog and sends the token, uid and company id from UserHelper along with its own arguments. The
 * response then goes through the XApi transformer and scheduler and is bound to the view's
 * lifecycle. Each result goes to a matching success callback on the view, and the dialog is hidden
 * when the request completes or fails.
 */
package com.telvifen.app.deepuse.present.project;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.OrderTypeModel;
import com.telvifen.app.deepuse.model.project.ProjectPaigongModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.ProjectWorkerActivity;

import java.util.List;

public class ProjectWorkerPresent extends XPresent<ProjectWorkerActivity> {

    /**
     * Unwraps the list with getRes() and passes it to orderTyperSuccess, so the view receives only
     * the payload and not the HttpResult wrapper.
     */
    public void orderType() {
        // The dialog shown here is hidden in onComplete, or in onFail when the request fails.
        getV().showDialog();
        ApiHelper
                .getApiService()
                .getOrderType(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<OrderTypeModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<OrderTypeModel>>>getScheduler())
                .compose(getV().<HttpResult<List<OrderTypeModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<OrderTypeModel>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Under the RxJava contract onComplete does not run after an error, so the
                        // dialog must also be hidden here or it would stay on screen after a
                        // failure.
                        getV().hideDialog();
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(HttpResult<List<OrderTypeModel>> result) {
                        getV().orderTyperSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }


    /**
     * order_id is sent unchanged after the three UserHelper values. The unwrapped
     * ProjectPaigongModel goes to orderDataSuccess, and the dialog is shown and hidden as in
     * orderType.
     */
    public void orderData(String order_id) {
        getV().showDialog();
        ApiHelper
                .getApiService()
                .getPaigongData(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), order_id)
                .compose(XApi.<HttpResult<ProjectPaigongModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ProjectPaigongModel>>getScheduler())
                .compose(getV().<HttpResult<ProjectPaigongModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ProjectPaigongModel>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().hideDialog();
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(HttpResult<ProjectPaigongModel> result) {
                        getV().orderDataSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * The seven form values are sent in this order, with fixed strings around them: "2" and "0"
     * right after user_name, and an empty string just before the company id.
     */
    public void createWorker(String user_name, String card, String phone, String detail_address, String educational_back, String speciality, String skills) {
        getV().showDialog();
        ApiHelper
                .getApiService()
                .appCreateWorker(UserHelper.getToken(), UserHelper.getUid(), user_name,
                        "2", "0", card, phone, detail_address, educational_back, speciality, skills, "", UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().hideDialog();
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // Unlike the other two methods, this passes the whole HttpResult rather
                        // than getRes(), so the view gets the wrapper itself.
                        getV().createWorkerSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
