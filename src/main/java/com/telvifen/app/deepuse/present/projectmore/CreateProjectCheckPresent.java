/*
 * Loads the check-node process list for a project and saves a project check, reporting to the
 * create-check activity. Both requests carry the stored token, uid and company id and are bound to
 * the activity's lifecycle. They send failures to showError and hide the dialog when the stream
 * completes. getCheckNodes unwraps the payload, while saveCheck passes the whole HttpResult to the
 * view.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckNodeProcessModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateProjectCheckActivity;

import java.util.List;

public class CreateProjectCheckPresent extends XPresent<CreateProjectCheckActivity> {

    /**
     * The project id goes into the slot that CreateProjectChangePresent fills with a process id,
     * on the same endpoint.
     */
    public void getCheckNodes(String proId) {

        ApiHelper.getApiService()
                .getCheckNodeProcessList(UserHelper.getToken(),UserHelper.getUid(),proId,UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<ProjectCheckNodeProcessModel>>>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult<List<ProjectCheckNodeProcessModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectCheckNodeProcessModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ProjectCheckNodeProcessModel>> listHttpResult) {
                        getV().getCheckNodesSuccess(listHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * bmps is a single String, not files, so the pictures travel as whatever text the caller
     * builds, unlike the multipart upload in CreateInnerDailyPresent.
     */
    public void saveCheck(String proId, String date, String name, String node, String people,String type,
                          String desc, String remark, String bmps) {

        // Nine caller strings are forwarded in order between uid and company id; all are Strings,
        // so a reordered argument would still compile.
        ApiHelper.getApiService().saveProCheck(UserHelper.getToken(),UserHelper.getUid(),proId,date,name,node,
                people,type,desc,remark,bmps,UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        getV().saveCheckSuccess(httpResult);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
