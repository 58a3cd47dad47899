/*
 * Fetches one page of projects for AllProFragment through appAllProject2 and hands the whole
 * ProjectPreparationModel to allProjectSuccess, or the NetError to showError. It opens no loading
 * dialog, which is why its onComplete is left empty.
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
import com.telvifen.app.deepuse.views.activity.project.fragment.AllProFragment;

public class AllProjectPresent extends XPresent<AllProFragment> {
    public void allProject(Integer page){
        // mobanID is a static field on ProjectPreparationActivity, read at call time, so whatever
        // value it holds then is sent. Both filter slots are empty strings here, followed by the
        // fixed "10" and the caller's page.
        ApiHelper.getApiService().appAllProject2(UserHelper.getToken(), UserHelper.getUid(),
                ProjectPreparationActivity.mobanID, UserHelper.getCompanyId(),"","","10",page).compose(XApi.<ProjectPreparationModel>getApiTransformer())
                .compose(XApi.<ProjectPreparationModel>getScheduler())
                .compose(getV().<ProjectPreparationModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectPreparationModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(ProjectPreparationModel projectPreparationModel) {
                        getV().allProjectSuccess(projectPreparationModel);
                    }

                    // Overriding onComplete with an empty body means nothing is done when the
                    // stream ends.
                    @Override
                    public void onComplete() {
                    }
                });

    }
}
