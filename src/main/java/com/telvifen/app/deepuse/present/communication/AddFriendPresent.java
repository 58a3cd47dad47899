/*
 * Presenter for the friend-request screen: it lists the user's pending friend applications and
 * sends a new one. Both calls use the general API service with the session token and uid from
 * UserHelper. They go through XApi's transformer and scheduler and are tied to the activity
 * lifecycle, so results reach AddFriendActivity only while that binding holds. applies passes the
 * returned list to appliesSuccess. addContactMenu sends the searched uid, keeps a progress dialog
 * open while it runs, and calls addContactMenuSuccess when the server accepts.
 */
package com.telvifen.app.deepuse.present.communication;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.AddFriendModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.AddFriendActivity;

import java.util.List;

public class AddFriendPresent extends XPresent<AddFriendActivity> {

    // 我的添加朋友申请
    public void applies(){
        // The last argument is the fixed string "10". The response is a List of AddFriendModel,
        // handed to the view as it arrives.
        ApiHelper.getApiService()
                .friendsApplies(UserHelper.getToken(),UserHelper.getUid(),"10")
                .compose(XApi.<HttpResult<List<AddFriendModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<AddFriendModel>>>getScheduler())
                .compose(getV().<HttpResult<List<AddFriendModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<AddFriendModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<AddFriendModel>> result) {
                        getV().appliesSuccess(result.getRes());
                    }
                });
    }

    //申请添加朋友
    public void addContactMenu(String searchUid){
        // The dialog is closed in onComplete or in onFail.
        getV().showDialog();
        // searchUid is sent as the last argument, and the argument before it is always the fixed
        // string "1".
        ApiHelper.getApiService()
                .addContactMenu(UserHelper.getToken(),UserHelper.getUid(),"1",searchUid
                )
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
                        // This runs on a successful response while the dialog is still open; the
                        // dialog closes when onComplete follows.
                        getV().addContactMenuSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
