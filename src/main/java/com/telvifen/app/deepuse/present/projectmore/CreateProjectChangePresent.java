/*
 * Saves a project change record and looks up the check-node process list for a given process id,
 * reporting each result to the create-change activity. Both methods add the stored token, uid and
 * company id to the caller's values and bind the request to the activity's lifecycle. Both send
 * failures to showError and hide the dialog in onComplete.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckNodeProcessModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateProjectChangeActivity;

import java.util.List;

public class CreateProjectChangePresent extends XPresent<CreateProjectChangeActivity> {

    public void saveChange(String id, String name, String reason, String type, String money,String date,
                           String state, String desc, String pic, String remark, String flow) {

        // The eleven caller strings are forwarded in their given order between uid and company id.
        // The service's parameter order must match, and because every value is a String, a swapped
        // argument would still compile.
        ApiHelper.getApiService().saveChange(UserHelper.getToken(),UserHelper.getUid(),id,name,reason,type,money,
                date,state,desc,pic,remark,flow,UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Unlike getCheckNodes, this passes on the whole HttpResult rather than
                        // its payload, so the view gets the full response.
                        getV().commitChangeSuccess(httpResult);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }


    /**
     * Uses the same endpoint and company id as CreateProjectCheckPresent.getCheckNodes, keyed here
     * by the process id; the unwrapped node list goes to getCheckNodesSuccess.
     */
    public void getCheckNodes(String processId) {
        ApiHelper.getApiService()
                .getCheckNodeProcessList(UserHelper.getToken(),UserHelper.getUid(),processId,UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<ProjectCheckNodeProcessModel>>>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult<List<ProjectCheckNodeProcessModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectCheckNodeProcessModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ProjectCheckNodeProcessModel>> listHttpResult) {
                        getV().getCheckNodesSuccess(listHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
