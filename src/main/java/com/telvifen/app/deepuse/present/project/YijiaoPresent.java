/*
 * Requests one page of projects for YijiaoFragment through appAllProject2 and hands the whole
 * ProjectPreparationModel to yijiaoProjectSuccess. The flow is the same as ShenhuaPresent, except
 * that the fixed "4" replaces "2".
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
import com.telvifen.app.deepuse.views.activity.project.fragment.YijiaoFragment;

public class YijiaoPresent extends XPresent<YijiaoFragment> {
    /**
     * mobanID is read from ProjectPreparationActivity's static field at call time, and the page
     * number follows the fixed "", "4" and "10". No dialog is shown, so a failure only reaches
     * showError.
     */
    public void yijiaoProject(Integer page) {
        ApiHelper
                .getApiService()
                .appAllProject2(UserHelper.getToken(), UserHelper.getUid(), ProjectPreparationActivity.mobanID,
                        UserHelper.getCompanyId(), "", "4", "10", page)
                .compose(XApi.<ProjectPreparationModel>getApiTransformer())
                .compose(XApi.<ProjectPreparationModel>getScheduler())
                .compose(getV().<ProjectPreparationModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectPreparationModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(ProjectPreparationModel result) {
                        getV().yijiaoProjectSuccess(result);
                    }

                    // Left empty because there is no dialog to hide, and the result was already
                    // delivered in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
