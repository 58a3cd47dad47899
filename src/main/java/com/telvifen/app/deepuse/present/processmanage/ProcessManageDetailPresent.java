/*
 * Serves the process-manage detail fragment with three read requests and three write requests. The
 * reads, getYanShouList, getPeiHeList and getOrgDepartment, call an endpoint with the stored token
 * and uid. Each passes the unwrapped list to a matching success callback and routes a NetError to
 * showError without any dialog. The writes, nodeAdd, nodeEdit and nodeDelete, show a dialog before
 * the request and hide it in onFail or onComplete. All three writes report success through
 * nodeAddSuccess, so the fragment reacts the same way after any of them. Every request passes
 * through the XApi transformers and the fragment's lifecycle binding.
 */
package com.telvifen.app.deepuse.present.processmanage;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.processmanage.PeiHeTemplateModel;
import com.telvifen.app.deepuse.model.processmanage.ProcessDetailModel;
import com.telvifen.app.deepuse.model.processmanage.YanShouTemplateModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.processmanage.fragment.ProcessManageDetailFragment;

import java.util.List;

public class ProcessManageDetailPresent extends XPresent<ProcessManageDetailFragment> {

    public void getYanShouList() {
        // This sends the stored company id besides token and uid, so it needs no caller input.
        ApiHelper.getApiService().getYanShouList(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<YanShouTemplateModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<YanShouTemplateModel>>>getScheduler())
                .compose(getV().<HttpResult<List<YanShouTemplateModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<YanShouTemplateModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<YanShouTemplateModel>> listHttpResult) {
                        getV().getYanShouSuccess(listHttpResult.getRes());
                    }
                });
    }

    public void getPeiHeList(String nodeId) {
        // Unlike getYanShouList, this uses the caller's nodeId and sends no company id.
        ApiHelper.getApiService().getPeiHeList(UserHelper.getToken(), UserHelper.getUid(), nodeId)
                .compose(XApi.<HttpResult<List<PeiHeTemplateModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<PeiHeTemplateModel>>>getScheduler())
                .compose(getV().<HttpResult<List<PeiHeTemplateModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<PeiHeTemplateModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<PeiHeTemplateModel>> listHttpResult) {
                        getV().getPeiHeListSuccess(listHttpResult.getRes());
                    }
                });
    }

    /**
     * This calls the process service's processDetail endpoint with the stored company id and the
     * caller's projectId. It delivers the list to processDetailSuccess.
     */
    public void getOrgDepartment(String projectId) {
        ApiHelper.getProcessService().processDetail(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), projectId)
                .compose(XApi.<HttpResult<List<ProcessDetailModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ProcessDetailModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ProcessDetailModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProcessDetailModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ProcessDetailModel>> listHttpResult) {
                        getV().processDetailSuccess(listHttpResult.getRes());
                    }
                });
    }

    /**
     * In the service call, token and uid come first and the company id comes last. The caller's
     * eight values sit between them in their declared order.
     */
    public void nodeAdd(String projectId,
                        String longitude,
                        String latitude,
                        String leId,
                        String name,
                        String addr,
                        String actStartDate,
                        String actEndDate) {
        // The dialog is shown before subscribing, so it covers the whole request. onComplete
        // hides it, or onFail on failure.
        getV().showDialog();
        ApiHelper.getProcessService().nodeAdd(UserHelper.getToken(),
                UserHelper.getUid(),
                projectId,
                longitude,
                latitude,
                leId,
                name, addr,
                actStartDate,
                actEndDate,
                UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        // hideDialog runs before showError so the progress dialog is closed before
                        // the error appears. A failed request ends here instead of in onComplete,
                        // so this is the only place the dialog closes on that path.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // onNext runs before onComplete, so the dialog is still visible while the
                        // fragment handles success.
                        getV().nodeAddSuccess();
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Here the company id is sent third, right after token and uid, and before nodeId and the
     * caller's remaining values. This order differs from the one nodeAdd uses.
     */
    public void nodeEdit(String nodeId,
                         String leId,
                         String name,
                         String addr,
                         String actStartDate,
                         String actEndDate,
                         String handOverTeam,
                         String handOverInfo) {
        // This dialog is hidden in onComplete or onFail.
        getV().showDialog();
        ApiHelper.getProcessService().nodeEdit(UserHelper.getToken(),
                UserHelper.getUid(),
                UserHelper.getCompanyId(),
                nodeId,
                leId,
                name,
                addr,
                actStartDate,
                actEndDate,
                handOverTeam,
                handOverInfo)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        // The same failure handling as nodeAdd applies: close the dialog first,
                        // then show the NetError.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Success is reported through nodeAddSuccess, the same callback nodeAdd
                        // uses.
                        getV().nodeAddSuccess();
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Only nodeId comes from the caller. The dialog is shown before the request and closed in
     * onFail or onComplete.
     */
    public void nodeDelete(String nodeId) {
        getV().showDialog();
        ApiHelper.getProcessService().nodeDelete(UserHelper.getToken(),
                UserHelper.getUid(),
                UserHelper.getCompanyId(),
                nodeId)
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
                        // Deletion success also goes to nodeAddSuccess, so the fragment handles
                        // all three writes through one callback.
                        getV().nodeAddSuccess();
                    }

                    @Override
                    public void onComplete() {
                        // ApiSubscriber's own onComplete runs before the dialog is hidden.
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
