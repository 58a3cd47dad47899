/*
 * Pages through log records and sends a like for one record, on behalf of the log fragment.
 * dailyRecordList forwards the caller's paging and filter values with the stored token, uid and
 * company id. It hands the unwrapped PageModel to dailyRecordListSuccess, and a NetError to
 * showError. dailyRecordLike shows a dialog and sends the record id. It reports success through
 * dailyRecordLikeSuccess and hides the dialog in onFail or onComplete.
 */
package com.telvifen.app.deepuse.present.processmanage;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.processmanage.ProcessLogModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.processmanage.fragment.ProcessManageLogFragment;

public class ProcessManageLogPresent extends XPresent<ProcessManageLogFragment> {
    /**
     * The caller's pageSize is sent fourth, after the company id. A fixed "10" is then sent just
     * before pageNum.
     */
    public void dailyRecordList(String pageSize, String org_department_id, String project_id, Integer pageNum) {
        ApiHelper.getProcessService().dailyRecordList(UserHelper.getToken(),
                UserHelper.getUid(),
                UserHelper.getCompanyId(),
                pageSize,
                org_department_id,
                project_id,
                "10",
                pageNum)
                .compose(XApi.<HttpResult<PageModel<ProcessLogModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<ProcessLogModel>>>getScheduler())
                .compose(getV().<HttpResult<PageModel<ProcessLogModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<ProcessLogModel>>>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<ProcessLogModel>> pageModelHttpResult) {
                        // The whole PageModel is passed on, so the fragment gets the records
                        // together with whatever paging data the model holds.
                        getV().dailyRecordListSuccess(pageModelHttpResult.getRes());
                    }
                });
    }

    public void dailyRecordLike(String id) {
        // The dialog is shown before the request, so it covers the whole call. It is closed in
        // onFail or onComplete.
        getV().showDialog();
        ApiHelper.getProcessService().dailyRecordLike(UserHelper.getToken(),
                UserHelper.getUid(),
                UserHelper.getCompanyId(),
                id)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        // The dialog is closed before the error is shown, because a failure never
                        // reaches onComplete.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult s) {
                        // The HttpResult is ignored; the fragment only learns that the like
                        // succeeded.
                        getV().dailyRecordLikeSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This runs after onNext, so dailyRecordLikeSuccess fires while the dialog
                        // is still up.
                        getV().hideDialog();
                    }
                });
    }
}
