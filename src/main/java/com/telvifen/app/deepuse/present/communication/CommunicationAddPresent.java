/*
 * Loads contact lists for CommunicationAddFrg: either the user's own contacts or the contacts
 * grouped by the current company's departments. Both methods build the same pipeline: an API call
 * with UserHelper's token and uid, XApi's transformer and scheduler, and a lifecycle binding. They
 * differ only in the endpoint and in whether the company id is sent. Both deliver a List of
 * ContactFriendsModel to the same friendsSuccess callback, so the callback alone does not tell the
 * fragment which request produced the list.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.fragment.CommunicationAddFrg;

import java.util.List;

public class CommunicationAddPresent extends XPresent<CommunicationAddFrg>{

    //我的联系人
    public void contactFriends(){
        // Only the token and uid are sent; this endpoint gets no company id.
        ApiHelper.getApiService()
                .contactFriends(UserHelper.getToken(),UserHelper.getUid())
                .compose(XApi.<HttpResult<List<ContactFriendsModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ContactFriendsModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ContactFriendsModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ContactFriendsModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ContactFriendsModel>> result) {
                        getV().friendsSuccess(result.getRes());
                    }
                });
    }


    //按部门查看联系人
    public void friendsByDepartments(){
        // If this request and contactFriends are both in flight, whichever response arrives last
        // is the last list passed to friendsSuccess.
        ApiHelper.getApiService()
                .friendsByDepartments(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<ContactFriendsModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ContactFriendsModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ContactFriendsModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ContactFriendsModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Errors go straight to showError. No dialog was opened, so none has to be
                        // closed.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ContactFriendsModel>> result) {
                        getV().friendsSuccess(result.getRes());
                    }
                });
    }
}
