/*
 * Presenter for adding a staff member to a department of the current company. getOrgDepartment
 * fetches the company's department list through the company service and hands it to
 * OrgDepartmentSuccess. addStaff sends a department id together with a staff UID while a progress
 * dialog is up, and reports success through addStaffSuccess. Both requests take the token, user id
 * and company id from UserHelper at call time, and both send failures to showError.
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
import com.telvifen.app.deepuse.views.activity.communication.AddEmployeeActivity;

import java.util.List;

public class AddEmployeePresent extends XPresent<AddEmployeeActivity> {

    //部门树
    public void getOrgDepartment(){
        // This uses getCompanyService rather than getApiService. The department list loads without
        // a progress dialog, so onFail only shows the error.
        ApiHelper.getCompanyService()
                .orgDepartment(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<DepartmentModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<DepartmentModel>>>getScheduler())
                .compose(getV().<HttpResult<List<DepartmentModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<DepartmentModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<DepartmentModel>> result) {
                        getV().OrgDepartmentSuccess(result.getRes());
                    }
                });
    }

    /**
     * The service call takes staffUID before departmentId, which is the reverse of this method's
     * parameter order.
     */
    public void addStaff(String departmentId,String staffUID){
        // The dialog is opened before the request and closed in onComplete or onFail.
        getV().showDialog();
        ApiHelper.getCompanyService()
                .addStaff(UserHelper.getToken(),UserHelper.getUid(),staffUID,departmentId,UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The dialog is hidden before the error is shown, because an RxJava stream
                        // that fails does not go on to call onComplete, so this is the only place
                        // it closes on failure.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        getV().addStaffSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
