/*
 * Loads the contact data shown by CommunicationFrg: company members, the user's own contacts,
 * contacts grouped by department, and keyword search results. Each method runs one independent
 * request built from UserHelper's token, uid and, where needed, company id. The request passes
 * through XApi's response transformer and scheduler and is bound to the fragment's lifecycle.
 * Results go to three callbacks: companyMembersSuccess, friendsSuccess (shared by contactFriends
 * and friendsByDepartments), and searchFriendsSuccess. No method opens a progress dialog, so every
 * failure path is a single showError call.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.fragment.CommunicationFrg;

import java.util.List;

public class CommunicationPresent extends XPresent<CommunicationFrg> {

    //我的企业联系人
    public void companyMembers(){
        // The company id is read from UserHelper at call time, so calling this again after that
        // value changes requests members for the new id.
        ApiHelper.getApiService()
                .companyMembers(UserHelper.getToken(), UserHelper.getUid(),UserHelper.getCompanyId())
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
                        getV().companyMembersSuccess(result.getRes());
                    }
                });
    }

    //我的联系人
    public void contactFriends(){
        // This shares friendsSuccess with friendsByDepartments, so the fragment has to track which
        // one it asked for if it needs to tell the lists apart.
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
        // This adds the company id to the contact request. The response has the same List of
        // ContactFriendsModel shape as contactFriends.
        ApiHelper.getApiService()
                .friendsByDepartments(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId())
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

    //搜索联系人
    public void searchFriend(String keywords){
        // The search sends no company id, and its MemberModel results go to a separate callback,
        // so search results never pass through friendsSuccess.
        ApiHelper.getApiService()
                .searchFriend(UserHelper.getToken(),UserHelper.getUid(),keywords)
                .compose(XApi.<HttpResult<List<MemberModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<MemberModel>>>getScheduler())
                .compose(getV().<HttpResult<List<MemberModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<MemberModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<MemberModel>> result) {
                        getV().searchFriendsSuccess(result.getRes());
                    }
                });
    }

}
