/*
 * Fetches the board list for one project and board code on behalf of ProjectBoardActivity, and
 * hands the returned list to the activity's getBoardListSuccess. Each call signs the request with
 * the current user's token and uid from UserHelper. The Rx chain then applies XApi's API
 * transformer and scheduler and binds the request to the activity's lifecycle.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectBoardListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectBoardActivity;

import java.util.List;

public class ProjectBoardListPresent extends XPresent<ProjectBoardActivity> {
    public void getBoardList(String dsProCode, String boardCode) {
        // Token and uid are read from UserHelper when getBoardList runs, so the request reflects
        // whoever is signed in at that moment.
        ApiHelper.getApiService().getBoardList(UserHelper.getToken(), UserHelper.getUid(),
                dsProCode, boardCode)
                .compose(XApi.<HttpResult<List<ProjectBoardListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ProjectBoardListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ProjectBoardListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectBoardListModel>>>() {
                    @Override
                    public void onNext(HttpResult<List<ProjectBoardListModel>> listHttpResult) {
                        // getRes() unwraps the payload list, which is passed on without any check.
                        getV().getBoardListSuccess(listHttpResult.getRes());

                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
