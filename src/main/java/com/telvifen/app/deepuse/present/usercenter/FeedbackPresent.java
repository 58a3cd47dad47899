/*
 * Sends the user's feedback text: feedBack shows FeedbackActivity's loading dialog, posts the
 * content with the current token and uid, reports success or failure back to the activity, and
 * hides the dialog afterwards.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.FeedbackActivity;

public class FeedbackPresent extends XPresent<FeedbackActivity> {

    /**
     * 意见反馈
     * @param content 内容
     */
    public void feedBack(String content){

        getV().showDialog();

        // content is sent unchanged; empty text is not rejected here, so any such check belongs to
        // the caller or the server.
        ApiHelper.getApiService().appFeedback(UserHelper.getToken(), UserHelper.getUid(),
                content)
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

                        // Only the fact of success is passed on; the response body is not used,
                        // and the dialog is hidden by the onComplete that follows.
                        getV().feedbackSuccess();

                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
