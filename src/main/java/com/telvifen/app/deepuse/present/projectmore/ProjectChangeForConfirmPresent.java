/*
 * Retrieves change records for ProjectChangeForConfirmFragment through getChangeList, filtered by
 * the caller's change code, process status, creation date and update date. It hands the resulting
 * list to getProjectChangeSuccess. The current token and uid are attached from UserHelper, and
 * XApi's transformer, its scheduler and the fragment's lifecycle binding wrap the request.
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
import com.telvifen.app.deepuse.views.activity.projectmore.fragment.ProjectChangeForConfirmFragment;

import java.util.List;

public class ProjectChangeForConfirmPresent extends XPresent<ProjectChangeForConfirmFragment> {
    public void allProject(String changeCode, String refProcessStatus,
                           String creatDate, String updateDate) {
        // Arguments are matched by position and all six are Strings, so swapping creatDate and
        // updateDate here would still compile and would send each date in the other's field.
        ApiHelper.getApiService().getChangeList(UserHelper.getToken(), UserHelper.getUid(),
                changeCode, refProcessStatus, creatDate, updateDate)
                .compose(XApi.<HttpResult<List<ProjectChangeListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ProjectChangeListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ProjectChangeListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectChangeListModel>>>() {
                    @Override
                    public void onNext(HttpResult<List<ProjectChangeListModel>> listHttpResult) {
                        getV().getProjectChangeSuccess(listHttpResult.getRes());
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
