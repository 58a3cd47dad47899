/*
 * Serves ContractFilingActivity with the lookups and the submit used to create a project entry.
 * The lookups fetch level and name lists, a company id, and an area id resolved from province,
 * city and district, and the submit sends the establish request. Each method shows the activity's
 * dialog, runs one request through the XDroidMVP transformer, scheduler and lifecycle binding, and
 * hides the dialog on completion or failure. Results reach the activity through separate callbacks
 * such as obtainLevelSuccess, obtainGongsiIDSuccess, setAddress and commitEstablishSuccess. The
 * methods share no state, and the code sets no order among them.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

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
import com.telvifen.app.deepuse.views.activity.dispatchworker.ContractFilingActivity;

import java.util.List;

public class ContractFilingPresent extends XPresent<ContractFilingActivity> {
    public void obtainLevel(){
        // Hidden in onComplete and in onFail, so the dialog closes whichever way the request ends.
        getV().showDialog();
        // Only the token and uid are sent. The list inside the HttpResult is given to
        // obtainLevelSuccess without filtering, so an empty list reaches the activity as an empty
        // list.
        ApiHelper.getApiService()
                .appObtainLevel(UserHelper.getToken(),UserHelper.getUid())
                .compose(XApi.<HttpResult<List<ObtainLevelModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ObtainLevelModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ObtainLevelModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ObtainLevelModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult<List<ObtainLevelModel>> result) {
                        getV().obtainLevelSuccess(result.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    };
    public void obtainName(){
        getV().showDialog();
        // This request also carries the company id from UserHelper, which obtainLevel does not
        // send.
        ApiHelper.getApiService()
                .appObtainNmae(UserHelper.getToken(),UserHelper.getUid(), UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<ObtainNameModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ObtainNameModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ObtainNameModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ObtainNameModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult<List<ObtainNameModel>> result) {

                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });

    }
    public void obtainGongsiID(){
        getV().showDialog();
        // The response type here is GongsiIDMolde itself rather than an HttpResult wrapper, yet
        // onNext still reads its payload through getRes().
        ApiHelper.getApiService()
                .appObtainGongsiID(UserHelper.getToken(),UserHelper.getUid())
                .compose(XApi.<GongsiIDMolde>getApiTransformer())
                .compose(XApi.<GongsiIDMolde>getScheduler())
                .compose(getV().<GongsiIDMolde>bindToLifecycle())
                .subscribe(new ApiSubscriber<GongsiIDMolde>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(GongsiIDMolde model) {
                        getV().obtainGongsiIDSuccess(model.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    public void commitAddress(String  provice,String city,String distrits){
        getV().showDialog();
        // Unlike the other calls here, this one sends no token or uid, only the three place names
        // exactly as the caller passes them.
        ApiHelper.getApiService()
                .getAreaID(provice,city,distrits)
                .compose(XApi.<HttpResult<CityModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CityModel>>getScheduler())
                .compose(getV().<HttpResult<CityModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CityModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult<CityModel> result) {
                        // Only the area id from the CityModel payload goes to setAddress; the rest
                        // of the model is not kept.
                        getV().setAddress(result.getRes().getAreaid());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    //提交
    public void commitEstablish(String projectName,String contractNo,String
                                prject_type, String start_date,  String end_date, String prvoince,String city, String area,  String gps_info,String prjoect_contact, String contact_phone, String price, String price_uint, String people_number,String  Job_type){
        getV().showDialog();
        // The fifteen caller values go out in parameter order after the UserHelper token and uid,
        // with extra arguments interleaved. A fixed "1" follows people_number and precedes
        // Job_type, then the company id follows, and a fixed "2" comes last. Nothing is checked or
        // converted here, so the activity must validate the fields before calling.
        ApiHelper.getApiService()
                .appPaigongEstablish(UserHelper.getToken(), UserHelper.getUid(), projectName, contractNo, prject_type, start_date,  end_date, prvoince,city, area,  gps_info, prjoect_contact, contact_phone, price, price_uint, people_number, "1",
                        Job_type, UserHelper.getCompanyId(), "2")
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().hideDialog();
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The full HttpResult goes to commitEstablishSuccess, leaving the activity
                        // to interpret it.
                        getV().commitEstablishSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
