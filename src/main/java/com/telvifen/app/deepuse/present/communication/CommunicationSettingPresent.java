/*
 * Loads the current company's department list for CommunicationSettingActivity behind a progress
 * dialog, with the request tied to the activity's lifecycle. The list goes to
 * OrgDepartmentSuccess, or the error goes to showError.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.DepartmentModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.CommunicationSettingActivity;

import java.util.List;

public class CommunicationSettingPresent extends XPresent<CommunicationSettingActivity> {

    //部门树
    public void getOrgDepartment(){
        // This dialog is closed in onComplete, or in onFail when the request fails.
        getV().showDialog();
        // This is the same endpoint and callback name as in AddEmployeePresent, but here a dialog
        // is held open for the whole request.
        ApiHelper.getCompanyService()
                .orgDepartment(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<DepartmentModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<DepartmentModel>>>getScheduler())
                .compose(getV().<HttpResult<List<DepartmentModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<DepartmentModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The dialog is hidden here because RxJava does not call onComplete after
                        // an error, so this is the only place it closes on failure.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<DepartmentModel>> result) {
                        // The unwrapped list reaches the view while the dialog is still up; the
                        // dialog closes when onComplete follows.
                        getV().OrgDepartmentSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
