/*
 * Home-screen requests for MainActivity: the user's companies, the unread-notice flag, token
 * renewal, the modules allowed in the current company, and the user type. Each call reads token
 * and uid, plus company id where needed, from UserHelper when it starts. Each goes through the
 * XApi API transformer and scheduler and is bound to the activity lifecycle. None shows a loading
 * dialog, every failure is shown as a message, and each success goes to its own MainActivity
 * callback.
 */
package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.MainIsHasNoticeModel;
import com.telvifen.app.deepuse.model.communication.CompanyModel;
import com.telvifen.app.deepuse.model.usercenter.UserInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.MainActivity;

import java.util.List;

/**
 * 首页：我的公司、未读通知、token 续命、当前公司的功能模块、用户类型
 */
public class MainPresent extends XPresent<MainActivity> {

    //我所在的公司
    public void myCompany() {
        // Unlike the other calls here, it sends no company id.
        ApiHelper.getCompanyService().myCompany(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<List<CompanyModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<CompanyModel>>>getScheduler())
                .compose(getV().<HttpResult<List<CompanyModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<CompanyModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<CompanyModel>> result) {
                        // The list goes to the activity as received.
                        getV().companySuccess(result.getRes());
                    }
                });
    }

    //有没有未读通知
    public void hasnotice() {
        // The company id is read at call time, so the answer is for whichever company UserHelper
        // holds at that moment, for example after a switch.
        ApiHelper.getApiService().hasnotice(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<MainIsHasNoticeModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MainIsHasNoticeModel>>getScheduler())
                .compose(getV().<HttpResult<MainIsHasNoticeModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MainIsHasNoticeModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MainIsHasNoticeModel> result) {
                        getV().hasNoticeSuccess(result.getRes());
                    }
                });
    }

    //token续命
    public void continueLogin() {
        // Uses a raw HttpResult with no payload type, since only success or failure matters.
        ApiHelper.getApiService().continueLogin(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    // Success needs no action; a failure still shows its message through onFail.
                    @Override
                    public void onNext(HttpResult result) {
                    }
                });
    }

    //当前公司里我能用的功能模块
    public void getModels() {
        // Same company id rule as hasnotice; the module ids arrive as a List of Integer.
        ApiHelper.getApiService().getModels(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<Integer>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<Integer>>>getScheduler())
                .compose(getV().<HttpResult<List<Integer>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<Integer>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<Integer>> result) {
                        getV().getModelsSuccess(result.getRes());
                    }
                });
    }

    //用户类型，取自用户基本信息
    public void getU_type() {
        // Fetches the full user profile, but only u_type is passed on.
        ApiHelper.getApiService().appUserInfo(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<UserInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserInfoModel>>getScheduler())
                .compose(getV().<HttpResult<UserInfoModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<UserInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<UserInfoModel> result) {
                        getV().getUtypeSuccess(result.getRes().u_type);
                    }
                });
    }
}
