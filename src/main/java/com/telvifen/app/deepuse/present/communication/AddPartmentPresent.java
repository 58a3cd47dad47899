/*
 * Creates a new department in the current company from dName, fid and dResume. A progress dialog
 * stays up until the request ends, and AddPartmentActivity is then told the result through
 * addDepartmentSuccess or showError.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.AddPartmentActivity;

public class AddPartmentPresent extends XPresent<AddPartmentActivity> {

    public void addDepartment(String dName,String fid,String dResume){
        // The dialog is shown before the request is built. It is hidden in onComplete on success
        // and in onFail on error, and RxJava never calls both for one stream.
        getV().showDialog();
        // The fixed string "0" is always sent between fid and dResume, so callers cannot change
        // that value.
        ApiHelper.getCompanyService()
                .addDepartment(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId(),
                        dName,fid,"0",dResume)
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
                        getV().addDepartmentSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
