/*
 * Sends a friend request from the validate screen. addContact passes the target's id or email and
 * the user's message, together with the token and uid, to the API service. A loading dialog is
 * shown before the request. Success calls addContactSuccess, and any NetError is shown through
 * showError.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.FriendValidateActivity;

public class FriendValidatePresent extends XPresent<FriendValidateActivity> {
    public void addContact(String contactIdOrEmail,String msg){
        getV().showDialog();
        // msg is forwarded unchanged; no length or emptiness check is made here.
        ApiHelper.getApiService().addContact(UserHelper.getToken(),UserHelper.getUid(),contactIdOrEmail,msg)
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
                        // The HttpResult body is ignored; reaching onNext is what marks the
                        // request as sent.
                        getV().addContactSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is hidden on completion here, and in onFail on failure.
                        getV().hideDialog();
                    }
                });
    }

}
