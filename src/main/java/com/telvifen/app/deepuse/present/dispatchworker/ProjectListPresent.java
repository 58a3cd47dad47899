/*
 * Loads the company's project list for ProjectListActivity and passes the whole list to the view.
 * The request uses the stored token, uid and company id with an empty string as the type filter,
 * shows the dialog first, and closes it either in onFail or in onComplete.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.dispatchworker.PrijectListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ProjectListActivity;

import java.util.List;

public class ProjectListPresent extends XPresent<ProjectListActivity> {
    public void prjectList() {
        getV().showDialog();
        // This is the same getProjectList call as in NewlyWorkerPresent, but with no filter and
        // without that presenter's first-element selection, so a null or empty res is passed on to
        // prjectListSuccess as is.
        ApiHelper.getApiService().getProjectList(UserHelper.getToken(), UserHelper.getUid(),
                UserHelper.getCompanyId(), "")
                .compose(XApi.<HttpResult<List<PrijectListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<PrijectListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<PrijectListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<PrijectListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<PrijectListModel>> result) {
                        getV().prjectListSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows a successful onNext; a failure closes the dialog in
                        // onFail.
                        getV().hideDialog();
                    }
                });
    }
}
