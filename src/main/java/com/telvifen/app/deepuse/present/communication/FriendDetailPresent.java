/*
 * Drives the friend detail screen: looking up one contact by id, and deleting a contact by id or
 * email. Both methods share one pattern. They show the screen's dialog, send the request with the
 * user's token and uid, and route the result back to the activity. Success calls searchSuccess or
 * delContactSuccess, and failure calls showError. The dialog is closed from onComplete on success
 * and from onFail on failure, so both outcomes close it.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.FriendInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.FriendDetailActivity;

public class FriendDetailPresent extends XPresent<FriendDetailActivity>{
    public void searchContact(String contactId){
        // The dialog opened here is closed in onComplete. A failed request reaches onFail
        // instead, which hides the dialog and shows the error.
        getV().showDialog();
        ApiHelper.getApiService().searchContact(UserHelper.getToken(),UserHelper.getUid(),contactId)
                .compose(XApi.<HttpResult<FriendInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<FriendInfoModel>>getScheduler())
                .compose(getV().<HttpResult<FriendInfoModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<FriendInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<FriendInfoModel> friendInfoModelHttpResult) {
                        // searchSuccess gets only the payload from getRes(), the contact's
                        // FriendInfoModel.
                        getV().searchSuccess(friendInfoModelHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() keeps the ApiSubscriber's own completion handling
                        // before the view is updated.
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }

    public void delContact(String contactIdOrEmail){
        // The argument may be a contact id or an email and is passed on as it is; nothing here
        // checks which of the two it is.
        getV().showDialog();
        ApiHelper.getApiService().delContact(UserHelper.getToken(),UserHelper.getUid(),contactIdOrEmail)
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
                    public void onNext(HttpResult httpResult) {
                        // The response body is not read; any successful emission counts as the
                        // deletion being done.
                        getV().delContactSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
