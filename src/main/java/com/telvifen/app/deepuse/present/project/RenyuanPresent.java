/*
 * Loads the contact friend list for RenyuanFragment using the user's token and uid, and passes the
 * unwrapped list to friendsSuccess. No dialog is shown, so neither callback has one to hide, and
 * onComplete is not overridden.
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
import com.telvifen.app.deepuse.views.activity.project.fragment.RenyuanFragment;

import java.util.List;

public class RenyuanPresent extends XPresent<RenyuanFragment> {
    /**
     * Only the token and uid are sent; unlike the other requests in this package, no company id is
     * passed.
     */
    public void contactFriends() {
        ApiHelper
                .getApiService()
                .contactFriends(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<List<ContactFriendsModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ContactFriendsModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ContactFriendsModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ContactFriendsModel>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // The error goes straight to the fragment with no retry and no other
                        // cleanup, since nothing was opened before the request.
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(HttpResult<List<ContactFriendsModel>> result) {
                        getV().friendsSuccess(result.getRes());
                    }
                });
    }
}
