/*
 * Loads the file list for one project, identified by the id the caller passes, and hands the
 * unwrapped list to the detail-list activity or shows the network error. The request also carries
 * the stored token, uid and company id and is tied to the activity's lifecycle.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.PerProjectFilesListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesDetailListActivity;

import java.util.List;

public class PerProjectFileListPresent extends XPresent<ProjectFilesDetailListActivity> {

    public void fileList(String id) {
        // Unlike AllProjectFileListPresent, which lists the company's entries with no argument,
        // this call needs the id of a single entry.
        ApiHelper.getApiService().viewFiles(UserHelper.getToken(), UserHelper.getUid(),
                id, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<PerProjectFilesListModel>>>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult<List<PerProjectFilesListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<PerProjectFilesListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<PerProjectFilesListModel>> listHttpResult) {
                        getV().viewFilesListSuccess(listHttpResult.getRes());
                    }
                });
    }
}
