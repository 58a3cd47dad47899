/*
 * Handles ShenhuaShejiFragment's two requests: loading an order's ShenhuaDataModel and sending an
 * approval decision for that order. Both requests show the dialog first and send the token, uid
 * and company id from UserHelper before the order id. The dialog is hidden on completion or on
 * failure.
 */
package com.telvifen.app.deepuse.present.project;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.project.ShenhuaDataModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.fragment.ShenhuaShejiFragment;

public class ShenhuaShijiPresent extends XPresent<ShenhuaShejiFragment> {

    /**
     * Passes result.getRes(), not the wrapper, to obtainShenhuaSuccess. Because onComplete is
     * skipped after an error, onFail must hide the dialog itself.
     */
    public void obtainData(String order_id){
        getV().showDialog();
        ApiHelper
                .getApiService()
                .appObtainShenhuaData(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(),
                        order_id)
                .compose(XApi.<HttpResult<ShenhuaDataModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ShenhuaDataModel>>getScheduler())
                .compose(getV().<HttpResult<ShenhuaDataModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ShenhuaDataModel>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().hideDialog();
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(HttpResult<ShenhuaDataModel> result) {
                        getV().obtainShenhuaSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * confirm is forwarded untouched after order_id and the fixed "2".
     */
    public void approval(String order_id, String confirm) {
        getV().showDialog();
        ApiHelper
                .getApiService()
                .appApproval(UserHelper.getToken(), UserHelper.getUid(),
                        UserHelper.getCompanyId(), order_id, "2", confirm)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Here the error is shown before the dialog is hidden. This is the only
                        // hide on the failure path, because onComplete does not follow an error.
                        getV().showError(e);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The whole HttpResult is handed to approvalSuccess, so the view receives
                        // the wrapper and not only its payload.
                        getV().approvalSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
