/*
 * Runs the keyword contact search for the search-friend screen. search sends the keyword with the
 * user's token and uid and passes the resulting list of FriendInfoModel to searchSuccess, or the
 * NetError to showError. No dialog is shown and nothing cancels an earlier request, so repeated
 * calls start independent requests, each bound to the activity's lifecycle.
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
import com.telvifen.app.deepuse.views.activity.communication.SearchFriendActivity;

import java.util.List;

public class SearchFriendPresent extends XPresent<SearchFriendActivity> {
    public void search(String key) {
        ApiHelper.getApiService().searchContactLike(UserHelper.getToken(),UserHelper.getUid(),key)
                .compose(XApi.<HttpResult<List<FriendInfoModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<FriendInfoModel>>>getScheduler())
                .compose(getV().<HttpResult<List<FriendInfoModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<FriendInfoModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<FriendInfoModel>> listHttpResult) {
                        // The list comes straight from getRes(); an empty or null list is passed
                        // on without a check.
                        getV().searchSuccess(listHttpResult.getRes());
                    }
                });
    }
}
