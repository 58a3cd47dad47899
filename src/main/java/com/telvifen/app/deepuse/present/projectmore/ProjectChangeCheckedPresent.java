/*
 * Loads the change list for ProjectChangeCheckedFragment, filtered by change code, process status,
 * creation date and update date, and passes the list to the fragment's getProjectChangeSuccess.
 * The request is signed with the current user's token and uid. It runs through XApi's transformer
 * and scheduler and is bound to the fragment's lifecycle.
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
import com.telvifen.app.deepuse.views.activity.projectmore.fragment.ProjectChangeCheckedFragment;

import java.util.List;

public class ProjectChangeCheckedPresent extends XPresent<ProjectChangeCheckedFragment> {
    public void allProject(String changeCode, String refProcessStatus,
                           String creatDate, String updateDate) {
        // The four filters go to getChangeList in the order received. Which statuses this fragment
        // shows depends on the refProcessStatus its caller passes, not on anything in this class.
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
