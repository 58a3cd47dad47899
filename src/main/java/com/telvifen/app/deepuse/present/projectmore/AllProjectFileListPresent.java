/*
 * Loads the file-list entries for the current user's company and passes them to the activity view,
 * or passes the network error to it on failure. Token, uid and company id all come from
 * UserHelper, so the method takes no arguments.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectFilesListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesListActivity;

import java.util.List;

public class AllProjectFileListPresent extends XPresent<ProjectFilesListActivity> {


    public void allFileList() {
        // The subscription is bound to the activity's lifecycle, so results that arrive after the
        // activity ends are not delivered through it.
        ApiHelper.getApiService().companyPros(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<ProjectFilesListModel>>>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult<List<ProjectFilesListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectFilesListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ProjectFilesListModel>> listHttpResult) {
                        // Only the payload from getRes() reaches the view.
                        getV().getAllFileListSuccess(listHttpResult.getRes());
                    }
                });
    }
}
