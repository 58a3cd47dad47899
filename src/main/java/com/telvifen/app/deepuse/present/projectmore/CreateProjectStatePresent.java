/*
 * Fetches projects matching a search string and saves a project state change for the create-state
 * activity. allProject returns a ProjectPreparationModel rather than an HttpResult, so the whole
 * model is passed to the view. save shows the dialog first and hides it on failure or completion.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateProjectStateActivity;

public class CreateProjectStatePresent extends XPresent<CreateProjectStateActivity> {


    /**
     * Besides vague and the stored ids, the call always sends two empty strings, "1000000" and 1
     * as fixed arguments.
     */
    public void allProject(String vague) {
        ApiHelper.getApiService().appAllProject2(UserHelper.getToken(), UserHelper.getUid(),
                vague, UserHelper.getCompanyId(), "", "", "1000000", 1)
                .compose(XApi.<ProjectPreparationModel>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<ProjectPreparationModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectPreparationModel>() {
                    // No dialog is shown for this lookup, so a failure only reports the error.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ProjectPreparationModel httpResult) {
                        getV().allProjectSuccess(httpResult);
                    }
                });
    }


    public void save(String id, String type, String time, String desc, String pic, String content) {
        // The dialog opens before the request; on failure onComplete does not run, so onFail
        // hides it.
        getV().showDialog();
        // The six caller values are forwarded in their given order, followed by the company id.
        ApiHelper.getApiService().proChangeSave(UserHelper.getToken(), UserHelper.getUid(), id,
                type, time, desc, pic, content, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // The full HttpResult goes to commitSuccess, and the view reads from it
                        // whatever it needs.
                        getV().commitSuccess(httpResult);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
