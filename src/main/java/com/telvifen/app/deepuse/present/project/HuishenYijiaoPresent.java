/*
 * Runs two independent requests for HuishenYijiaoFragment: obtainData loads a YijiaoModel for a
 * project, and commitYijiao sends a result and remarks for that project. Both take the token and
 * uid from UserHelper, open the fragment's dialog before sending, and report back through a
 * success callback or showError. No state is kept between the two calls.
 */
package com.telvifen.app.deepuse.present.project;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.project.YijiaoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.fragment.HuishenYijiaoFragment;

public class HuishenYijiaoPresent extends XPresent<HuishenYijiaoFragment> {
    /**
     * 获取数据
     * @param projectID
     */
    public void obtainData(String projectID){
        // The dialog is hidden in onComplete and in onFail, so a failed load does not leave it on screen.
        getV().showDialog();
        // Unlike the commit call, this load also sends the company ID. Only the res payload
        // reaches obtainYijiaoSuccess.
        ApiHelper.getApiService().appObtainYijiaoData(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId(),projectID)
                .compose(XApi.<HttpResult<YijiaoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<YijiaoModel>>getScheduler())
                .compose(getV().<HttpResult<YijiaoModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<YijiaoModel>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // The error is shown before the dialog is hidden, the reverse of the order
                        // ProcessManageNodePhDetailPersent uses.
                        getV().showError(e);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult<YijiaoModel> yijiaoModelHttpResult) {
                        getV().obtainYijiaoSuccess(yijiaoModelHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        // No super.onComplete() call here, so hiding the dialog is all that
                        // happens when the stream ends.
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 提交
     * @param projectID
     * @param result
     * @param remarks
     */
    public void commitYijiao(String projectID, String result, String remarks){
        // Like obtainData, this request also hides the dialog in onFail, so an error does not
        // leave it showing.
        getV().showDialog();
        // No company ID is sent with the commit. projectID, result and remarks are forwarded
        // exactly as given, with no check for empty or null values.
        ApiHelper.getApiService().appCommitYijiao(UserHelper.getToken(),UserHelper.getUid(),projectID,result,remarks).compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // The whole HttpResult wrapper, not just its res, goes to
                        // commitYijiaoSuccess, so the fragment decides what the response means.
                        getV().commitYijiaoSuccess(httpResult);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
