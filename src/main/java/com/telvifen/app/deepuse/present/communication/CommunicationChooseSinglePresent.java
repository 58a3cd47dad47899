/*
 * Supplies contact data to CommunicationChooseSingleActivity from four sources: the user's own
 * contacts, the current company's members, the company's organization tree, and a keyword search.
 * Each public method starts one independent request with session values read from UserHelper. Each
 * request passes through XApi's response transformer and scheduler, is bound to the activity's
 * lifecycle, and forwards the unwrapped result to a matching success callback. None of them shows
 * a progress dialog, so failures only go to showError. No state is shared, so the methods can be
 * called in any order.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.communication.UserOrgModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.CommunicationChooseSingleActivity;

import java.util.List;

public class CommunicationChooseSinglePresent extends XPresent<CommunicationChooseSingleActivity> {


    //我的联系人
    public void contactFriends(){
        // Returns the user's own contacts as ContactFriendsModel entries, delivered through
        // friendsSuccess.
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


    //企业联系人
    public void companyMembers(){
        // This uses the same model type as contactFriends but also sends the company id, and it
        // reports to a separate callback, companyMembersSuccess, so the activity receives the two
        // lists apart.
        ApiHelper.getApiService()
                .companyMembers(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId())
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

    //部门树
    public void userorg(){
        // Unlike the other requests here, this one goes through the company service and yields a
        // single UserOrgModel rather than a list.
        ApiHelper.getCompanyService()
                .userorg(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<UserOrgModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserOrgModel>>getScheduler())
                .compose(getV().<HttpResult<UserOrgModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<UserOrgModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<UserOrgModel> result) {
                        getV().userorgSuccess(result.getRes());
                    }
                });
    }

    //搜索联系人
    public void searchFriend(String keywords){
        // keywords is passed to the server unchanged, with no trimming or empty check here.
        // Results come back as MemberModel, a different type from the contact lists above.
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
                        // Each call starts its own request, and nothing here cancels an earlier
                        // one. Overlapping searches therefore each reach searchFriendsSuccess, in
                        // the order their responses arrive.
                        getV().searchFriendsSuccess(result.getRes());
                    }
                });
    }

}
