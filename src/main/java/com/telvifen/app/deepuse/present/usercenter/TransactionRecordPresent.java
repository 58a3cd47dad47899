/*
 * Loads the user's brick transaction records of a given type for TransactionRecordActivity. A
 * progress dialog is shown while the request runs, and the view gets either the unwrapped record
 * model or a NetError.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.TransactionRecordModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.TransactionRecordActivity;

public class TransactionRecordPresent extends XPresent<TransactionRecordActivity> {

    public void brickRecord(String type,Integer page){
        getV().showDialog();
        // Besides type, the request sends the fixed strings "0" and "100000" after token and uid.
        ApiHelper.getApiService().appBrickRecord(UserHelper.getToken(), UserHelper.getUid(),"0",type,"100000")
                .compose(XApi.<HttpResult<TransactionRecordModel>>getApiTransformer())
                .compose(XApi.<HttpResult<TransactionRecordModel>>getScheduler())
                .compose(getV().<HttpResult<TransactionRecordModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<TransactionRecordModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<TransactionRecordModel> transactionRecordModelHttpResult) {
                        // Only res is handed to the view; status and msg stay in the wrapper.
                        getV().brickRecordSuccess(transactionRecordModelHttpResult.getRes());

                    }

                    @Override
                    public void onComplete() {
                         // Hidden here on success. onFail covers the error path, because Rx ends a
                         // stream with either onComplete or onError, never both.
                         getV().hideDialog();
                    }
                });
    }
}
