/*
 * Drives CreateWorkerActivity's three requests: the order types for the user's company, a
 * MissedOrderModel for a start and end time, and the creation of a worker record from form fields.
 * Each call shows the activity's dialog and runs through the XDroidMVP transformer, scheduler and
 * lifecycle binding. Each ends by hiding the dialog, and onFail hides it before calling showError.
 * The two lookups unwrap their payloads with getRes(), while createWorker passes the whole
 * HttpResult to createWorkerSuccess.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.MissedOrderModel;
import com.telvifen.app.deepuse.model.dispatchworker.OrderTypeModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.CreateWorkerActivity;

import java.util.List;

public class CreateWorkerPresent extends XPresent<CreateWorkerActivity> {
    public void orderType(){
        // Each request here hides its dialog in onComplete or onFail.
        getV().showDialog();
        // Besides the token and uid, the request carries the company id held by UserHelper.
        ApiHelper.getApiService()
                .getOrderType(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<OrderTypeModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<OrderTypeModel>>>getScheduler())
                .compose(getV().<HttpResult<List<OrderTypeModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<OrderTypeModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // hideDialog runs before showError here, the reverse of the order used in
                        // ContractFilingPresent.
                        getV().hideDialog();
                        getV().showError(error);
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
    public void obtainData(String startTime,String endTime){
        getV().showDialog();
        // startTime and endTime are passed through as strings with no format check and no check
        // that start precedes end. The caller must supply them in the form the endpoint expects.
        ApiHelper.getApiService()
                .getMissedOrder(UserHelper.getToken(),UserHelper.getUid(),startTime,endTime)
                .compose(XApi.<HttpResult<MissedOrderModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MissedOrderModel>>getScheduler())
                .compose(getV().<HttpResult<MissedOrderModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MissedOrderModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MissedOrderModel> result) {
                        getV().getObtainData(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
    public void createWorker(String worker_name,String phone,String id_card_number,String
            jiguan,String bank_number,String desc,String photo){
        getV().showDialog();
        // The seven form values are interleaved with fixed arguments after the token and uid. A
        // fixed "2" and "0" follow worker_name, an empty string follows photo, and the company id
        // comes last. None of the values is checked here, so validation belongs to the activity.
        ApiHelper.getApiService()
                .appCreateWorker(UserHelper.getToken(),UserHelper.getUid(),worker_name,"2","0",phone,id_card_number,jiguan,bank_number,desc,photo,"",UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The raw HttpResult is handed on for the activity to interpret.
                        getV().createWorkerSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }


}
