/*
 * Asks friendsByDepartments for the current user's contacts, using the token, uid and company ID
 * from UserHelper. It hands BumenFragment the res list of ContactFriendsModel, or the NetError on
 * failure. No dialog is opened and no state is kept.
 */
package com.telvifen.app.deepuse.present.project;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.fragment.BumenFragment;

import java.util.List;

public class BumenPresent extends XPresent<BumenFragment> {
    public void friendsByDepartments(){
        // There is no onComplete override, so completion is left to ApiSubscriber's own handling.
        // The fragment hears only from onNext and onFail.
        ApiHelper.getApiService().friendsByDepartments(UserHelper.getToken(), UserHelper.getUid(),UserHelper.getCompanyId()).compose(XApi.<HttpResult<List<ContactFriendsModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ContactFriendsModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ContactFriendsModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ContactFriendsModel>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(HttpResult<List<ContactFriendsModel>> listHttpResult) {
                        // The list is passed as it arrives in res, with no filtering or sorting
                        // here.
                        getV().friendsSuccess(listHttpResult.getRes());
                    }
                });

    }
}
