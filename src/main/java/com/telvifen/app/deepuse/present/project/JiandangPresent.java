/*
 * Backs JiandangFragment's form. It loads choices for the form (levels, names, processes, a
 * GongsiIDMolde value and an area ID) and submits the filled form through appCommitEstablish. Each
 * method shows the fragment's dialog, sends one request, and runs the result through XApi's
 * response transformer, scheduler and the fragment's lifecycle binding. On failure the NetError
 * goes to showError and the dialog is hidden. Results reach the fragment through callbacks such as
 * obtainLevelSuccess, obtainProcessSuccess, obtainGongsiIDSuccess, setAddress and
 * commitEstablishSuccess. Most calls carry the token and uid from UserHelper, while commitAddress
 * sends only region IDs. The methods keep no fields, so they can run in any order.
 */
package com.telvifen.app.deepuse.present.project;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.CityModel;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.project.GongsiIDMolde;
import com.telvifen.app.deepuse.model.project.ObtainLevelModel;
import com.telvifen.app.deepuse.model.project.ObtainNameModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.fragment.JiandangFragment;
import com.wevey.selector.dialog.bean.ObtainProcessModel;

import java.util.List;

public class JiandangPresent extends XPresent<JiandangFragment> {
    /**
     * 获取级别
     */
    public void obtainLevel(){
        // Every loader here shows the shared dialog and hides it on completion or on error.
        getV().showDialog();
        // obtainLevel sends only the token and uid, while obtainName and obtainProcess also send
        // the company ID. The fragment gets the res list of ObtainLevelModel as delivered.
        ApiHelper.getApiService().appObtainLevel(UserHelper.getToken(),UserHelper.getUid()).compose(XApi.<HttpResult<List<ObtainLevelModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ObtainLevelModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ObtainLevelModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ObtainLevelModel>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult<List<ObtainLevelModel>> listHttpResult) {
                        // The list goes to the fragment as it is in res, with no empty-list check
                        // here.
                        getV().obtainLevelSuccess(listHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });

    }

    /**
     * 获取名称
     */
    public void obtainName(){
        getV().showDialog();
        // The request carries the token, uid and company ID, and its response is typed as an
        // HttpResult holding a list of ObtainNameModel.
        ApiHelper.getApiService().appObtainNmae(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId()).compose(XApi.<HttpResult<List<ObtainNameModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ObtainNameModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ObtainNameModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ObtainNameModel>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                        getV().hideDialog();
                    }

                    // onComplete is declared before onNext in this subscriber, but declaration
                    // order has no effect on the order the callbacks are invoked.
                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult<List<ObtainNameModel>> listHttpResult) {

                    }
                });

    }

    /**
     * 获取流程
     */
    public void obtainProcess(){
        getV().showDialog();
        // ObtainProcessModel is imported from the com.wevey.selector dialog bean package, not the
        // app's model package. The list handed to obtainProcessSuccess is therefore of that
        // library type.
        ApiHelper.getApiService().appObtainProcess(UserHelper.getToken(),UserHelper.getUid(),UserHelper.getCompanyId()).compose(XApi.<HttpResult<List<ObtainProcessModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ObtainProcessModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ObtainProcessModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ObtainProcessModel>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult<List<ObtainProcessModel>> listHttpResult) {

                        getV().obtainProcessSuccess(listHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });

    }

    /**
     * 获取公司ID
     */
    public void obtainGongsiID(){
        getV().showDialog();
        // This is the same request and result handling as EstablishProjectPresent.obtainGongsiID,
        // aimed at this fragment. Only the token and uid are sent.
        ApiHelper.getApiService().appObtainGongsiID(UserHelper.getToken(),UserHelper.getUid()).compose(XApi.<GongsiIDMolde>getApiTransformer())
                .compose(XApi.<GongsiIDMolde>getScheduler())
                .compose(getV().<GongsiIDMolde>bindToLifecycle())
                .subscribe(new ApiSubscriber<GongsiIDMolde>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(GongsiIDMolde gongsiIDMolde) {
                        // The response is the GongsiIDMolde itself, so its own getRes() supplies
                        // the value, with no HttpResult unwrapping.
                        getV().obtainGongsiIDSuccess(gongsiIDMolde.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
    /**
     * 获取地区ID
     */
    public void commitAddress(String provinceId,String cityId,String areaId){
        getV().showDialog();
        // getAreaID takes just the three region IDs, in the order province, city, area, with no
        // token, uid or company ID.
        ApiHelper.getApiService().getAreaID(provinceId,cityId,areaId)
                .compose(XApi.<HttpResult<CityModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CityModel>>getScheduler())
                .compose(getV().<HttpResult<CityModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CityModel>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult<CityModel> regionBeanHttpResult) {
                        // Of the CityModel in res, only the value from getAreaid() is passed on,
                        // through setAddress. Nothing else from the response reaches the fragment.
                        getV().setAddress(regionBeanHttpResult.getRes().getAreaid());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });

    }

    /**
     * 提交建档
     */
    public void commitEstablish(
            String projectName,
            String customerName,
            String projectOfficer,
            String startTime,
            String endTime,
            String budget,
            String loanPrincipal,
            String address,
            String contactName,
            String contactPhone,
            String contactEmail,
            String mark,
            String gongsiId,
            String cityId,
            String cityId2,
            String cityId3,
            String project_status,
            String project_lc
    ){
        // project_status carries the bricks to deduct and goes out as proNum.
        getV().showDialog();

        // The argument order has to match the service signature exactly: the region IDs go in the
        // order cityId, cityId2, cityId3, project_status, project_lc, company ID and a final "2".
        ApiHelper.getApiService().appCommitEstablish(
                UserHelper.getToken(),
                UserHelper.getUid(),
                projectName,
                customerName,
                projectOfficer,
                startTime,
                endTime,
                budget,
                loanPrincipal,
                address,
                contactName,
                contactPhone,
                contactEmail,
                mark,
                gongsiId,
                cityId,
                cityId2,
                cityId3,
                project_status,
                project_lc,
                UserHelper.getCompanyId(),
                "2"
        ).compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    // All eighteen form values go out as strings exactly as the caller gave them,
                    // with nothing trimmed or checked here. An empty field reaches the server as
                    // an empty string.
                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // The whole HttpResult wrapper goes to commitEstablishSuccess, so what
                        // happens after the submit is decided by the fragment.
                        getV().commitEstablishSuccess(httpResult);
                    }

                    @Override
                    public void onComplete() {

                        // No super.onComplete() call here, so closing the dialog is the only
                        // completion step.
                        getV().hideDialog();
                    }
                });

    }

}
