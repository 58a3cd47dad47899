/*
 * Requests one page of projects for ShenhuaFragment through appAllProject2 and passes the whole
 * ProjectPreparationModel to shenhuaProjectSuccess. The response type is the model itself rather
 * than an HttpResult wrapper. YijiaoPresent uses the same endpoint, and the two differ only in the
 * fixed "2" here versus "4" there.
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
import com.telvifen.app.deepuse.views.activity.project.fragment.ShenhuaFragment;

public class ShenhuaPresent extends XPresent<ShenhuaFragment> {
    /**
     * ProjectPreparationActivity.mobanID is a static field read when the request is built, so it
     * must already hold the intended value. page is passed through unchanged after the fixed "",
     * "2" and "10".
     */
    public void shenhuaProject(Integer page) {
        ApiHelper
                .getApiService()
                .appAllProject2(UserHelper.getToken(), UserHelper.getUid(), ProjectPreparationActivity.mobanID,
                        UserHelper.getCompanyId(), "", "2", "10", page)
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
                        getV().shenhuaProjectSuccess(result);
                    }

                    // Left empty because no dialog was shown for this request, so there is nothing
                    // to hide.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
