/*
 * Loads the change list for ProjectChangeListActivity from change code, process status and date
 * filters, sending the current user's token and uid, and passes the list to
 * getProjectChangeSuccess. The request runs through XApi's transformer and scheduler and is bound
 * to the activity's lifecycle. Failures reach the activity's showError.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeListActivity;

import java.util.List;

public class ProjectChangeListPresent extends XPresent<ProjectChangeListActivity> {
    public void getAllChangeProject(String changeCode, String refProcessStatus,
                                    String creatDate, String updateDate) {
        ApiHelper.getApiService().getChangeList(UserHelper.getToken(), UserHelper.getUid(),
                changeCode, refProcessStatus, creatDate, updateDate)
                .compose(XApi.<HttpResult<List<ProjectChangeListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ProjectChangeListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ProjectChangeListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectChangeListModel>>>() {
                    @Override
                    public void onNext(HttpResult<List<ProjectChangeListModel>> result) {

                        // Only the unwrapped list from getRes() is passed on; the activity never
                        // sees the HttpResult wrapper.
                        getV().getProjectChangeSuccess(result.getRes());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // This request involves no dialog, so showError is the only failure
                        // handling it needs.
                        getV().showError(error);
                    }
                });
    }
}
