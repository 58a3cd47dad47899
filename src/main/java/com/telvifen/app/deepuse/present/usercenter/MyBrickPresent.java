/*
 * Loads the signed-in user's brick summary for a date range and hands it to MyBrickActivity.
 * myBrick sends the stored token and uid with the two dates. The request runs through the
 * library's API transformer, its scheduler and the view's lifecycle binding. The view then gets
 * either the unwrapped result or a NetError.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.MyBrickModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.MyBrickActivity;

public class MyBrickPresent extends XPresent<MyBrickActivity> {

    public void myBrick(String startDate, String endDate){
        // The dialog is shown before the request starts so the user sees progress at once.
        // onComplete hides it, or onFail when the request fails.
        getV().showDialog();
        // Binding to the view lifecycle drops the subscription when the activity is destroyed, so
        // no callback reaches a dead view.
        ApiHelper.getApiService().appMyBrick(UserHelper.getToken(), UserHelper.getUid(), startDate, endDate)
                .compose(XApi.<HttpResult<MyBrickModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MyBrickModel>>getScheduler())
                .compose(getV().<HttpResult<MyBrickModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MyBrickModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MyBrickModel> myBrickModelHttpResult) {
                        // Only the res payload is passed on; the wrapper's status and msg are not
                        // read here.
                        getV().myBrickSucs(myBrickModelHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
