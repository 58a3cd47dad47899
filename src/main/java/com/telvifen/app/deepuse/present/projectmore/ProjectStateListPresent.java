/*
 * Fetches the status-change records of the projects under one template for the current company.
 * The template id is read from the activity's launching Intent instead of being passed in, so
 * stateList has to be called on an activity started with a "mobanID" extra. The list of records
 * goes to getStateListSuccess, and errors go to showError.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectStateListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectStateActivity;

import java.util.List;

/**
 * 工程状态：当前模板下各项目的状态变更记录
 */
public class ProjectStateListPresent extends XPresent<ProjectStateActivity> {

    public void stateList() {
        // 模板ID 取自打开页面的 Intent
        String mobanID = getV().getIntent().getStringExtra("mobanID");
        // If the Intent lacks the extra, getStringExtra returns null and that null is sent as the
        // template id. The company id comes from UserHelper, so the records follow the signed-in
        // user's current company.
        ApiHelper.getApiService().proChangeList(UserHelper.getToken(), UserHelper.getUid(),
                mobanID, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<ProjectStateListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ProjectStateListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ProjectStateListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectStateListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ProjectStateListModel>> listHttpResult) {
                        getV().getStateListSuccess(listHttpResult.getRes());
                    }
                });
    }
}
