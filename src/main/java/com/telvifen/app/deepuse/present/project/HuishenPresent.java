package com.telvifen.app.deepuse.present.project;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.ProjectPreparationActivity;
import com.telvifen.app.deepuse.views.activity.project.fragment.HuishenFragment;

/**
 * Loads the projects whose status filter is "3", ten per page, for the template in
 * ProjectPreparationActivity.mobanID.
 */
public class HuishenPresent extends XPresent<HuishenFragment> {
    public void huishenProject(Integer page){
        // Differs from AllProjectPresent only in the status argument "3"; the search text stays
        // empty.
        ApiHelper.getApiService().appAllProject2(UserHelper.getToken(), UserHelper.getUid(),
                ProjectPreparationActivity.mobanID, UserHelper.getCompanyId(),"","3","10",page).compose(XApi.<ProjectPreparationModel>getApiTransformer())
                .compose(XApi.<ProjectPreparationModel>getScheduler())
                .compose(getV().<ProjectPreparationModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectPreparationModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(ProjectPreparationModel projectPreparationModel) {
                        // No loading dialog is used here, so the empty onComplete has nothing to
                        // close.
                        getV().huishenProjectSuccess(projectPreparationModel);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
