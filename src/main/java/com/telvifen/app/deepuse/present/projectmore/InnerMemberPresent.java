/*
 * Loads the members of a group for the member activity and passes the unwrapped list to it, or the
 * network error on failure. It sends the same request with the same company id rule as
 * InnerGroupPresent.getGroupPeople, but for a different view.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.InnerMemberActivity;

import java.util.List;

public class InnerMemberPresent extends XPresent<InnerMemberActivity> {

    public void getGroupPeople(String type, String groupId) {
        // For groupId "2" the stored company id is sent; any other value, including null, sends an
        // empty string, since "2".equals handles null.
        String companyId = "";
        if ("2".equals(groupId)) {
            companyId = UserHelper.getCompanyId();
        }

        ApiHelper.getProcessService().getGroupPeople(UserHelper.getToken(), UserHelper.getUid(), type, groupId, companyId)
                .compose(XApi.<HttpResult<List<MemberModel>>>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult<List<MemberModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<MemberModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<MemberModel>> listHttpResult) {
                        getV().getGroupPeopleSuccess(listHttpResult.getRes());
                    }
                });
    }
}
