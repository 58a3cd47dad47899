/*
 * Drives the phone-change flow for UntyingPhoneActivity in two calls. untyingSmsCode asks the
 * server to send an SMS code, and modifyPhone submits the old phone, that code and the new phone.
 * They are used in that order, since modifyPhone needs the code that the first call triggers.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.ObtainSmsModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.UntyingPhoneActivity;

public class UntyingPhonePresent  extends XPresent<UntyingPhoneActivity> {

    /**
     * type is passed through to getObtainSms unchanged; the presenter gives it no meaning.
     */
    public void untyingSmsCode(String phone, String type) {
         getV().showDialog();
        // This endpoint returns ObtainSmsModel directly rather than an HttpResult wrapper, so the
        // whole model goes to the view in onNext.
        ApiHelper.getApiService().getObtainSms(phone, type)
                .compose(XApi.<ObtainSmsModel>getApiTransformer())
                .compose(XApi.<ObtainSmsModel>getScheduler())
                .compose(getV().<ObtainSmsModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ObtainSmsModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(ObtainSmsModel obtainSmsModelHttpResult) {
                        getV().obtainSmsCode(obtainSmsModelHttpResult);
                    }

                    @Override
                    public void onComplete() {
                         getV().hideDialog();
                    }
                });
    }

    public void modifyPhone(String oldPhone,String sms,String newPhone){
        getV().showDialog();
        // Token and uid are sent so the change applies to the signed-in account.
        ApiHelper.getApiService().appModifyPhone(UserHelper.getToken(), UserHelper.getUid()
                ,oldPhone,sms,newPhone)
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
                         // The response body is not read; reaching onNext counts as success.
                         getV().modifyPhoneSuccess();
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

}
