/*
 * Loads two independent data sets for the add-group-member screen and forwards each payload to the
 * activity. contactFriends calls the API service with the stored token and uid. userorg calls the
 * company service and also sends the stored company id. Both follow the same chain: the XApi
 * transformers, the view's lifecycle binding, then an ApiSubscriber. That subscriber sends the
 * unwrapped getRes() payload to a success callback, or the NetError to showError. Neither request
 * shows a dialog.
 */
package com.telvifen.app.deepuse.present.processmanage;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.UserOrgModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.processmanage.AddGroupMemberActivity;

import java.util.List;

public class AddGroupMemberPresent extends XPresent<AddGroupMemberActivity> {

    public void contactFriends() {
        ApiHelper.getApiService().contactFriends(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<List<ContactFriendsModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ContactFriendsModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ContactFriendsModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ContactFriendsModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ContactFriendsModel>> friendsModelHttpResult) {
                        // Only the payload from getRes() reaches the activity. Nothing here checks
                        // it, so an empty list is passed on unchanged.
                        getV().friendsSuccess(friendsModelHttpResult.getRes());
                    }
                });
    }

    public void userorg() {
        // Unlike contactFriends, this goes through getCompanyService and sends UserHelper's
        // company id as a third argument.
        ApiHelper.getCompanyService().userorg(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<UserOrgModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserOrgModel>>getScheduler())
                .compose(getV().<HttpResult<UserOrgModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<UserOrgModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<UserOrgModel> userOrgModelHttpResult) {
                        // The UserOrgModel is handed over as returned; the presenter keeps no copy
                        // of it.
                        getV().userorgSuccess(userOrgModelHttpResult.getRes());
                    }
                });
    }
}
