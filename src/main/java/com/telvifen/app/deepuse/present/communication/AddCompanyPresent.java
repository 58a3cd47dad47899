/*
 * Presenter for the company join-application screen: it loads the user's join applications and
 * approves one of them. Each method sends a request through ApiHelper's service using the session
 * token, user id and company id read from UserHelper at call time. The request then goes through
 * XApi's response transformer and scheduler and is bound to the activity's lifecycle. The outcome
 * goes back to CompanyApplyListActivity: applies fills the list through appliesSuccess, and pass
 * shows a progress dialog first and calls addSuccess when the server accepts.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.CompanyApplyListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.CompanyApplyListActivity;

public class AddCompanyPresent extends XPresent<CompanyApplyListActivity> {

    // 我的加入申请
    public void applies(){
        // The third argument is always sent as the fixed string "1000000", and the result arrives
        // as one CompanyApplyListModel rather than a List.
        ApiHelper.getApiService()
                .companyApplies(UserHelper.getToken(),UserHelper.getUid(),"1000000",UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<CompanyApplyListModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CompanyApplyListModel>>getScheduler())
                .compose(getV().<HttpResult<CompanyApplyListModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CompanyApplyListModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // No dialog is opened for this request, so a failure only needs to be
                        // reported and there is nothing to hide.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<CompanyApplyListModel> result) {
                        // The payload is unwrapped from HttpResult and passed straight to the
                        // view, with no checks here.
                        getV().appliesSuccess(result.getRes());
                    }
                });
    }


    //处理加入申请，"1" 表示通过
    public void pass(String applyId){
        // The dialog shown here is hidden in onComplete, and in onFail on the failure path.
        getV().showDialog();
        // Approves the application identified by applyId. The response has no typed payload, so
        // onNext only signals success.
        ApiHelper.getApiService()
                .doCompanyApply(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId(),"1",applyId)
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
                    public void onNext(HttpResult result) {
                        getV().addSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
