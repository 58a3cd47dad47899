/*
 * Requests the change list on behalf of ProjectChangeCheckingFragment using the caller's change
 * code, process status and date filters, and forwards the returned list to
 * getProjectChangeSuccess. Token and uid come from UserHelper at call time. The subscription is
 * tied to the fragment's lifecycle, so it ends with the fragment.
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
import com.telvifen.app.deepuse.views.activity.projectmore.fragment.ProjectChangeCheckingFragment;

import java.util.List;

public class ProjectChangeCheckingPresent extends XPresent<ProjectChangeCheckingFragment> {
    public void allProject(String changeCode, String refProcessStatus,
                           String creatDate, String updateDate) {
        // No status is fixed here: the fragment supplies refProcessStatus. The list it gets back
        // is whatever the server returns for those four filters, passed on through getRes()
        // without checks.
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
