/*
 * Backs ProcessManageDetailActivity with seven independent requests: saving a change record,
 * loading the check-node list, saving a project check, asking whether a group exists, creating an
 * inside group, loading the project detail, and listing files. Every request sends the current
 * token and uid, and every one except groupExist also sends the company id. Results go to a
 * matching success callback on the activity, and failures go to showError. Only groupExist and
 * createInsideGroup show the dialog themselves. Every method except fileList hides it when the
 * stream completes.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.projectmore.PerProjectFilesListModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckNodeProcessModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectDetailModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageDetailActivity;

import java.util.List;

public class ProjectChangePresent extends XPresent<ProcessManageDetailActivity> {
    /**
     * Submits a change record with its code, project code, type, reason, content, cost, begin and
     * finish times, person in charge, remark and file ids, plus the user's company id. Every
     * argument is a String, so the order against the service's saveChange is checked only by
     * position.
     */
    public void saveChange(String inspectChangeCode,String dsProCode,String changeType,String changeReason,
                           String changeContent,String costExpenditure,String changeTimeBegin,String changeTimeFinish,
                           String changeCharger,String remark,String inspectChangeFileIds){
        ApiHelper.getApiService().saveChange(UserHelper.getToken(),UserHelper.getUid(),inspectChangeCode,
                dsProCode,changeType,changeReason, changeContent,costExpenditure,changeTimeBegin,changeTimeFinish,
                changeCharger,remark, inspectChangeFileIds, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        // The untyped HttpResult is handed over whole, so commitChangeSuccess
                        // decides what to read from it.
                        getV().commitChangeSuccess(result);
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    // saveChange never calls showDialog itself. onComplete, which follows a
                    // successful onNext, only hides whatever dialog the activity already has up.
                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Loads the nodes of the check process named by processNumber and passes the list to
     * getCheckNodesSuccess. Like saveChange, it hides the dialog on completion but does not show
     * it.
     */
    public void getCheckNodes(String processNumber){
        ApiHelper.getApiService().getCheckNodeProcessList(UserHelper.getToken(),UserHelper.getUid(),
                processNumber, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<ProjectCheckNodeProcessModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ProjectCheckNodeProcessModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ProjectCheckNodeProcessModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProjectCheckNodeProcessModel>>>() {
                    @Override
                    public void onNext(HttpResult<List<ProjectCheckNodeProcessModel>> listHttpResult) {
                        getV().getCheckNodesSuccess(listHttpResult.getRes());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Saves a project check with its code, project, batch use code, description, handling, person
     * in charge and that person's name, remark and file ids. All of these are Strings again, so a
     * wrong order against saveProCheck would still compile.
     */
    public void saveCheck(String inspectCode,String dsProCode,String inspectBatchUseCode,String inspectDesc,
                           String inspectHandle,String inspectCharger, String inspectChargerName, String remark, String inspectFileIds){
        ApiHelper.getApiService().saveProCheck(UserHelper.getToken(),UserHelper.getUid(),inspectCode,
                dsProCode,inspectBatchUseCode,inspectDesc, inspectHandle,inspectCharger, inspectChargerName, remark, inspectFileIds, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        getV().saveCheckSuccess(result);
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Asks the process service whether a group exists for the project, and delivers the Integer
     * answer to groupExistSuccess.
     */
    public void groupExist(String projectCode,String type){
        // dockCompanyCode holds the company id only when type equals "2". Any other type,
        // including null, sends the empty string, because "2".equals(null) is false. For example,
        // type "2" sends the company id and type "1" sends "".
        String dockCompanyCode="";
        if("2".equals(type)){
            dockCompanyCode=UserHelper.getCompanyId();
        }
        getV().showDialog();
        // This method and createInsideGroup go through getProcessService rather than
        // getApiService.
        ApiHelper.getProcessService().groupExist(UserHelper.getToken(),UserHelper.getUid(),projectCode,dockCompanyCode)
                .compose(XApi.<HttpResult<Integer>>getApiTransformer())
                .compose(XApi.<HttpResult<Integer>>getScheduler())
                .compose(getV().<HttpResult<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<Integer>>() {

                    // onComplete does not run after a failure, so the dialog shown above has to be
                    // hidden here as well.
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<Integer> integerHttpResult) {
                        // The dialog is still showing when groupExistSuccess runs; onComplete
                        // hides it afterwards.
                        getV().groupExistSuccess(integerHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Creates an inside group for the project under the user's company and passes the Integer
     * result to createInsideGroupSuccess. It handles the dialog the same way as groupExist: shown
     * first, then hidden on failure or on completion.
     */
    public void createInsideGroup(String projectCode){
        getV().showDialog();
        ApiHelper.getProcessService().createInsideGroup(UserHelper.getToken(),UserHelper.getUid(),projectCode, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<Integer>>getApiTransformer())
                .compose(XApi.<HttpResult<Integer>>getScheduler())
                .compose(getV().<HttpResult<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<Integer>>() {

                    @Override
                    protected void onFail(NetError error) {
                    getV().hideDialog();
                    getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<Integer> integerHttpResult) {

                        getV().createInsideGroupSuccess(integerHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }


    /**
     * Loads the project detail for projectCode and delivers it to workTableLookSuccess. The dialog
     * is hidden on completion but not shown here.
     */
    public void workTableLook(String projectCode){
        ApiHelper.getApiService().workTableLook(UserHelper.getToken(),UserHelper.getUid(),projectCode, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<ProjectDetailModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ProjectDetailModel>>getScheduler())
                .compose(getV().<HttpResult<ProjectDetailModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ProjectDetailModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                    getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<ProjectDetailModel> httpResult) {
                        getV().workTableLookSuccess(httpResult.getRes());
                    }
                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Lists the files attached to busId and passes them to viewFilesListSuccess; this request
     * neither shows nor hides the dialog.
     */
    public void fileList(String busId){
        ApiHelper.getApiService().viewFiles(UserHelper.getToken(),UserHelper.getUid(),busId, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<PerProjectFilesListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<PerProjectFilesListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<PerProjectFilesListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<PerProjectFilesListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }
                    @Override
                    public void onNext(HttpResult<List<PerProjectFilesListModel>> result) {
                        getV().viewFilesListSuccess(result.getRes());
                    }
                });
    }
}
