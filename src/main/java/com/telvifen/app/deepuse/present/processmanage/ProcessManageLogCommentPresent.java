/*
 * Loads and posts comments for a log entry. viewCommentInfo fetches a list of LogCommentModel for
 * an id and passes it to viewCommentInfoSuccess without a dialog. dailyRecordComment sends content
 * for log_id while a dialog is shown, then calls dailyRecordCommentSuccess. The presenter does not
 * reload the list after a post. Both requests send token, uid and company id from UserHelper ahead
 * of the caller's values.
 */
package com.telvifen.app.deepuse.present.processmanage;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.processmanage.LogCommentModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageLogCommentActivity;

import java.util.List;

public class ProcessManageLogCommentPresent extends XPresent<ProcessManageLogCommentActivity> {
    /**
     * The id is sent last, after token, uid and company id.
     */
    public void viewCommentInfo(String id) {
        ApiHelper.getProcessService().viewCommentInfo(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), id)
                .compose(XApi.<HttpResult<List<LogCommentModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<LogCommentModel>>>getScheduler())
                .compose(getV().<HttpResult<List<LogCommentModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<LogCommentModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<LogCommentModel>> listHttpResult) {
                        // The activity receives the unwrapped list, not the HttpResult.
                        getV().viewCommentInfoSuccess(listHttpResult.getRes());
                    }
                });
    }

    public void dailyRecordComment(String log_id, String content) {
        // The dialog is shown before the request starts and is hidden in onComplete or onFail.
        getV().showDialog();
        // log_id and content are sent in that order, after the three UserHelper values.
        ApiHelper.getProcessService().dailyRecordComment(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), log_id, content)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        // hideDialog comes first, so the dialog is closed before the error is
                        // shown.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // This callback carries no data, and the HttpResult payload is ignored.
                        getV().dailyRecordCommentSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is hidden only after onNext has already called
                        // dailyRecordCommentSuccess.
                        getV().hideDialog();
                    }
                });
    }
}
