/*
 * Fetches change records for ProjectChangeConfirmingFragment through getChangeList and delivers
 * them to the fragment's getProjectChangeSuccess. The request uses the current user's token and
 * uid plus the four filter values given by the caller. It passes through XApi's API transformer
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
import com.telvifen.app.deepuse.views.activity.projectmore.fragment.ProjectChangeConfirmingFragment;

import java.util.List;

public class ProjectChangeConfirmingPresent extends XPresent<ProjectChangeConfirmingFragment> {
    public void allProject(String changeCode, String refProcessStatus,
                           String creatDate, String updateDate) {
        // Creation and update dates travel as plain strings, so their format is whatever the
        // caller supplies; nothing here parses or validates them.
        ApiHelper.getApiService().getChangeList(UserHelper.getToken(), UserHelper.getUid(),
                changeCode, refProcessStatus, creatDate, updateDate)
                .compose(XApi.<HttpResult<List<ProjectChangeListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ProjectChangeListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ProjectChangeListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectChangeListModel>>>() {
                    @Override
                    public void onNext(HttpResult<List<ProjectChangeListModel>> listHttpResult) {
                        // Only the list unwrapped by getRes() reaches the fragment, not the
                        // HttpResult wrapper.
                        getV().getProjectChangeSuccess(listHttpResult.getRes());
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
