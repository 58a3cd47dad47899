/*
 * Drives ProjectChangeDetailActivity through three requests: loading one change's detail, loading
 * its opinion list, and submitting a state and content for a change through bgAccess. Each method
 * shows the activity's dialog, then subscribes with the user's token, uid and company id. On
 * onNext or onFail it hides the dialog before calling the matching success callback or showError.
 * The three calls are independent and share nothing but the attached view.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailOpinionModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeDetailActivity;

public class ProjectChangeDetailPresent extends XPresent<ProjectChangeDetailActivity> {
    public void getChangeDetail(String id) {
        // The dialog goes up before subscribing, and onNext or onFail hides it; there is no
        // onComplete override in this class.
        getV().showDialog();
        ApiHelper.getApiService().getChangeDetail(UserHelper.getToken(), UserHelper.getUid(),
                id, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<ProjectChangeDetailModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ProjectChangeDetailModel>>getScheduler())
                .compose(getV().<HttpResult<ProjectChangeDetailModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ProjectChangeDetailModel>>() {
                    // On failure the dialog is hidden before the error is shown.
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<ProjectChangeDetailModel> HttpResult) {
                        // The dialog is hidden before the detail is delivered, so any work the
                        // activity starts in getDetailSuccess runs with the dialog already gone.
                        getV().hideDialog();
                        getV().getDetailSuccess(HttpResult.getRes());

                    }
                });
    }

    /**
     * Uses the same dialog pattern as getChangeDetail, but for the opinions of the change
     * identified by id. The result is a single ProjectChangeDetailOpinionModel, not a list.
     */
    public void getChangeDetailOponions(String id) {
        getV().showDialog();
        // The fixed "2" is sent as the argument before id on every call from this presenter.
        ApiHelper.getApiService().getOpinionList(UserHelper.getToken(), UserHelper.getUid(),
                "2", id, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<ProjectChangeDetailOpinionModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ProjectChangeDetailOpinionModel>>getScheduler())
                .compose(getV().<HttpResult<ProjectChangeDetailOpinionModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ProjectChangeDetailOpinionModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<ProjectChangeDetailOpinionModel> HttpResult) {
                        getV().hideDialog();
                        getV().getChangeDetailOponionsSuccess(HttpResult.getRes());

                    }
                });
    }

    /**
     * Submits state and content for the change with this id. The response has no typed payload, so
     * the raw HttpResult is what reaches the activity.
     */
    public void bgAccess(String id,String state,String content){
        getV().showDialog();
        ApiHelper.getApiService().bgAccess(UserHelper.getToken(), UserHelper.getUid(),
                id,state,content, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult HttpResult) {
                        getV().hideDialog();
                        // The whole HttpResult goes to bgAccessSuccess instead of getRes(),
                        // leaving the activity to read whatever it needs from the wrapper.
                        getV().bgAccessSuccess(HttpResult);

                    }
                });
    }
}
