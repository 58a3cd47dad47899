/*
 * Backs the new-worker screen with three requests: the company's project list filtered by a type,
 * the list of order types, and the creation of a worker. Each request reads token, uid and company
 * id from UserHelper, shows the view's dialog first, and runs through XApi's transformer,
 * scheduler and the view's lifecycle binding before results reach NewlyWorkerActivity. In every
 * method a failure hides the dialog and then shows the error, while a success hides it in
 * onComplete, so the dialog is closed on either path.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.OrderTypeModel;
import com.telvifen.app.deepuse.model.dispatchworker.PrijectListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;

import java.util.List;

public class NewlyWorkerPresent extends XPresent<NewlyWorkerActivity> {

    /**
     * ddtpe is forwarded as the last argument of getProjectList; ProjectListPresent calls the same
     * endpoint with an empty string in that place.
     */
    public void prjectList(String ddtpe) {
        getV().showDialog();
        ApiHelper.getApiService().getProjectList(UserHelper.getToken(), UserHelper.getUid(),
                UserHelper.getCompanyId(), ddtpe)
                .compose(XApi.<HttpResult<List<PrijectListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<PrijectListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<PrijectListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<PrijectListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // In Rx an error ends the stream without onComplete, so the dialog has to
                        // be closed here or it would stay open.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<PrijectListModel>> result) {
                        // Only the first list element reaches the view; an empty or null list
                        // is reported to the view as an error.
                        List<PrijectListModel> res = result.getRes();
                        if (res == null || res.isEmpty()) {
                            getV().showError(new NetError("no project", NetError.NoDataError));
                            return;
                        }
                        // For a list of three projects, only element 0 is delivered to the view
                        // and the other two are dropped.
                        getV().prjectListSuccess(res.get(0));
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    public void orderType() {
        getV().showDialog();
        ApiHelper.getApiService().getOrderType(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<OrderTypeModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<OrderTypeModel>>>getScheduler())
                .compose(getV().<HttpResult<List<OrderTypeModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<OrderTypeModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<OrderTypeModel>> result) {
                        // The list is passed as received, so a null or empty res reaches
                        // orderTyperSuccess without the check that prjectList applies.
                        getV().orderTyperSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Every argument is a string passed through without validation; mAge and mSex are sent as
     * text.
     */
    public void createWorker(String pName, String phone, String mCard, String mBankName, String mBankCard, String mAge,
                             String mSex, String mAddress, String mProjectId) {
        getV().showDialog();
        // The literal "2" fills the slot after the name in every call of this method, and the
        // company id is appended last, after the address.
        ApiHelper.getApiService().appCreateWorker(UserHelper.getToken(), UserHelper.getUid(), pName,
                "2",
                mProjectId, phone, mCard, mBankName, mBankCard, mAge, mSex, mAddress,UserHelper.getCompanyId())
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
                        // The whole HttpResult goes to the view, which decides how to read success
                        // from it.
                        getV().createWorkerSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
