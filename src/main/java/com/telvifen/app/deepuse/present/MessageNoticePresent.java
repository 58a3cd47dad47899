/*
 * Notice requests for MessageNoticeFrg: fetch one day's notices, or mark a single notice read.
 * Both requests send token, uid and the company id read from UserHelper at call time. Both pass
 * the XApi API transformer and scheduler and are bound to the fragment lifecycle. Neither opens a
 * dialog; failures are only shown as messages.
 */
package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.MsgNoticeModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.fragment.MessageNoticeFrg;

/**
 * 消息-通知：某一天的通知、标为已读
 */
public class MessageNoticePresent extends XPresent<MessageNoticeFrg> {

    //day 为 yyyy-MM-dd
    public void msglist(String day) {
        // The day string is passed unchanged, and the company id goes last, after the day.
        ApiHelper.getApiService().msglist(UserHelper.getToken(), UserHelper.getUid(), day, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<MsgNoticeModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MsgNoticeModel>>getScheduler())
                .compose(getV().<HttpResult<MsgNoticeModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MsgNoticeModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MsgNoticeModel> result) {
                        getV().msglistSuccess(result.getRes());
                    }
                });
    }

    /**
     * Marks one notice by msgId in the current company; a raw HttpResult is used because no
     * payload is read.
     */
    public void msgread(String msgId) {
        ApiHelper.getApiService().msgread(UserHelper.getToken(), UserHelper.getUid(), msgId, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // Only signals success; the callback carries no id or data.
                        getV().msgreadSuccess();
                    }
                });
    }
}
