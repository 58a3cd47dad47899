/*
 * Loads one page of project inspections for the signed-in user's company, optionally filtered by a
 * keyword. Token, uid and company id come from UserHelper on every call, so the request reflects
 * whoever is signed in at that moment. The page of results goes to the activity's
 * getCheckListSuccess, and failures go to showError. No loading dialog is used, and no page state
 * is kept here, so the caller tracks which page to request next.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectCheckListActivity;

/**
 * 工程巡查：当前公司的项目及其巡查，按关键字搜索，每页 10 个项目
 */
public class ProjectCheckListPresent extends XPresent<ProjectCheckListActivity> {

    public void checkList(String keywords, int page) {
        // "10" is the page size. The page number and keywords come from the caller, and keywords
        // is sent as given, so an empty or null filter is passed on unchanged.
        ApiHelper.getApiService().checkList(UserHelper.getToken(), UserHelper.getUid(), "10",
                UserHelper.getCompanyId(), page, keywords)
                .compose(XApi.<HttpResult<PageModel<ProjectCheckListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<ProjectCheckListModel>>>getScheduler())
                .compose(getV().<HttpResult<PageModel<ProjectCheckListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<ProjectCheckListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<ProjectCheckListModel>> pageModelHttpResult) {
                        // The PageModel from getRes goes to the view as is; paging decisions are
                        // made there.
                        getV().getCheckListSuccess(pageModelHttpResult.getRes());
                    }
                });
    }
}
