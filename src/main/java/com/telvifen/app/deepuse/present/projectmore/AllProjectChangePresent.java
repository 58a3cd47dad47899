/*
 * Requests a list of project change records for the signed-in user and hands the unwrapped list to
 * the fragment view. The one method builds the request from the stored token and uid plus the four
 * caller strings. It runs the request through the library's API and scheduler transformers and
 * binds it to the fragment's lifecycle before subscribing.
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
import com.telvifen.app.deepuse.views.activity.projectmore.fragment.ProjectChangeAllFragment;

import java.util.List;

public class AllProjectChangePresent extends XPresent<ProjectChangeAllFragment> {

    public void allProject(String type, String vague, String start, String end) {
        ApiHelper.getApiService()
                .getChangeList(UserHelper.getToken(), UserHelper.getUid(), type, vague, start, end)
                .compose(XApi.<HttpResult<List<ProjectChangeListModel>>>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult<List<ProjectChangeListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectChangeListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(HttpResult<List<ProjectChangeListModel>> httpResult) {
                        // getRes() unwraps the HttpResult, so the fragment receives just the list.
                        getV().getProjectChangeSuccess(httpResult.getRes());
                    }
                });
    }
}
