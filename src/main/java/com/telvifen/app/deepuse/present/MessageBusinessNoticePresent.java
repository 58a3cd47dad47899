/*
 * Loads the business to-do items for one day in the current company and hands them to
 * MessageBusinessFrg. The request carries token, uid, the day and the company id from UserHelper,
 * and passes the XApi API transformer and scheduler. It is bound to the fragment lifecycle, so
 * results stop once the fragment is gone.
 */
package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.MsgBusinessModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.fragment.MessageBusinessFrg;

/**
 * 消息-业务待办：某一天的待办
 */
public class MessageBusinessNoticePresent extends XPresent<MessageBusinessFrg> {

    //day 为 yyyy-MM-dd
    public void todolist(String day) {
        ApiHelper.getApiService().todolist(UserHelper.getToken(), UserHelper.getUid(), day, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<MsgBusinessModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MsgBusinessModel>>getScheduler())
                .compose(getV().<HttpResult<MsgBusinessModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MsgBusinessModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // No dialog is opened for this call, so a failure only shows the error.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MsgBusinessModel> result) {
                        // The model goes to the fragment as received.
                        getV().getMsglistSuccess(result.getRes());
                    }
                });
    }
}
