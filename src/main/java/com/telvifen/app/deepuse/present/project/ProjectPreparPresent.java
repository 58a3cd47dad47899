/*
 * Loads one page of projects for ProjectPreparationActivity through appAllProject2. Unlike
 * AllProjectPresent and HuishenPresent, which fix the two filter values, it takes them from the
 * caller. It shows the activity's dialog while waiting and hands the full ProjectPreparationModel
 * to projectSuccess, or the NetError to showError.
 */
package com.telvifen.app.deepuse.present.project;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.ProjectPreparationActivity;

public class ProjectPreparPresent extends XPresent<ProjectPreparationActivity> {
    public void allProject(String ss,String curr_status,Integer page){
        getV().showDialog();
        // ss and curr_status fill the slots that AllProjectPresent sends as "" and "", and
        // HuishenPresent as "" and "3". For example, allProject("", "3", 1) sends the same request
        // as HuishenPresent.huishenProject(1), differing only in the dialog. mobanID is read when
        // the call is made.
        ApiHelper.getApiService().appAllProject2(UserHelper.getToken(), UserHelper.getUid(),
                ProjectPreparationActivity.mobanID, UserHelper.getCompanyId(),ss,curr_status,"10",page).compose(XApi.<ProjectPreparationModel>getApiTransformer())
                .compose(XApi.<ProjectPreparationModel>getScheduler())
                .compose(getV().<ProjectPreparationModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectPreparationModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        // The dialog is hidden here on failure, because onComplete does not run then.
                        getV().hideDialog();
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(ProjectPreparationModel projectPreparationModel) {
                        getV().projectSuccess(projectPreparationModel);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete does not call super here, so closing the dialog is its only
                        // step.
                        getV().hideDialog();
                    }
                });
    }
}
