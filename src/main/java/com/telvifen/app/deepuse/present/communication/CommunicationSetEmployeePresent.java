/*
 * Deletes several staff members of the current company in one request. delStaff joins the selected
 * staff UIDs into one comma-separated string, shows a progress dialog, and sends the string
 * through the company service. It reports delStaffSuccess or showError to
 * CommunicationSetEmployeeActivity and hides the dialog when the request ends.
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
import com.telvifen.app.deepuse.views.activity.communication.CommunicationSetEmployeeActivity;

import java.util.List;

public class CommunicationSetEmployeePresent extends XPresent<CommunicationSetEmployeeActivity> {

    /**
     * 批量删除员工
     */
    public void delStaff(List<DepartmentInfoModel.DepartmentStaffBean> staffbeans){
        // An empty selection never reaches the server: the user gets a prompt and no dialog is
        // opened. The list itself must not be null, or isEmpty throws.
        if (staffbeans.isEmpty()){
            getV().showMessage("请选择需要删除的员工");
            return;
        }
        final StringBuffer staffUIDs = new StringBuffer();
        // Only the last UID is appended without a trailing comma. For UIDs a, b and c this builds
        // "a,b,c", and a single UID gives just that UID.
        for(int i = 0;i<staffbeans.size();i++){
            if (i == staffbeans.size()-1){
                staffUIDs.append(staffbeans.get(i).getStaffUID());
            }else {
                staffUIDs.append(staffbeans.get(i).getStaffUID()+",");
            }
        }

        getV().showDialog();
        ApiHelper.getCompanyService()
                .delStaff(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId(),staffUIDs.toString())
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
                        getV().delStaffSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
