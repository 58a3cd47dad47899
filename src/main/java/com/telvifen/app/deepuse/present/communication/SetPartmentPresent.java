/*
 * Handles the department settings screen: editing a department, deleting it and loading its
 * details. Each method opens the activity's dialog and calls the company service with the user's
 * token and uid. It reports back through a dedicated success callback or through showError. The
 * edit and delete calls also send the currently selected company id from UserHelper, while
 * departmentInfo sends only the department id. In all three, onComplete closes the dialog after
 * success and onFail closes it after an error.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.DepartmentInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.SetPartmentActivity;

public class SetPartmentPresent extends XPresent<SetPartmentActivity> {

    /**
     * All four values are forwarded unchanged, with pid sent alongside the department's own id,
     * name and remark; none of them is validated here.
     */
    public void editDepartment(String departmentId, String name, String pid, String remark) {
        getV().showDialog();

        // The company id is read when the request is built, so it follows whichever company is
        // selected at that moment; an empty id is still sent.
        ApiHelper.getCompanyService().editDepartment(UserHelper.getToken(), UserHelper.getUid(),departmentId, name, pid, remark,UserHelper.getCompanyId())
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
                    public void onNext(HttpResult httpResult) {
                        // editDepartmentSuccess takes no data; only the arrival of a response is
                        // used.
                        getV().editDepartmentSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }

    public void delDepartment(String departmentId) {
        getV().showDialog();

        // The deletion is scoped by both the department id and the current company id.
        ApiHelper.getCompanyService().delDepartment(UserHelper.getToken(), UserHelper.getUid(),departmentId,UserHelper.getCompanyId())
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
                    public void onNext(HttpResult httpResult) {
                        getV().delDepartmentSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }

    public void departmentInfo(String departmentId) {
        getV().showDialog();

        // Unlike the edit and delete calls, this request carries no company id.
        ApiHelper.getCompanyService().departmentInfo(UserHelper.getToken(), UserHelper.getUid(),departmentId)
                .compose(XApi.<HttpResult<DepartmentInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<DepartmentInfoModel>>getScheduler())
                .compose(getV().<HttpResult<DepartmentInfoModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<DepartmentInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On failure the dialog is hidden and the error is shown, because
                        // onComplete does not run after an error.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<DepartmentInfoModel> departmentInfoModelHttpResult) {
                        // The DepartmentInfoModel payload from getRes() is all the activity
                        // receives.
                        getV().departmentInfoSuccess(departmentInfoModelHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // super.onComplete() runs first, then the dialog closes, the same order as
                        // in the edit and delete subscribers.
                        getV().hideDialog();
                    }
                });

        }
}
