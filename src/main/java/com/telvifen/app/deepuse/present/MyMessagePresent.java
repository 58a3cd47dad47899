package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.MsgBusinessModel;
import com.telvifen.app.deepuse.model.MsgNoticeModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.MyMessageActivity;

/**
 * 我的消息（单页版）：某一天的业务待办和通知、通知标为已读
 */
public class MyMessagePresent extends XPresent<MyMessageActivity> {

    public void todolist(String day) {
        ApiHelper.getApiService().todolist(UserHelper.getToken(), UserHelper.getUid(), day, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<MsgBusinessModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MsgBusinessModel>>getScheduler())
                .compose(getV().<HttpResult<MsgBusinessModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MsgBusinessModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MsgBusinessModel> result) {
                        getV().todolistSuccess(result.getRes());
                    }
                });
    }

    public void msglist(String day) {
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
     * Raw HttpResult because only success matters; msgreadSuccess carries no id, so the activity
     * must track which notice it marked.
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
                        getV().msgreadSuccess();
                    }
                });
    }
}
