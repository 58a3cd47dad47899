/*
 * Drives the withdrawal screen. Each public method calls one endpoint with the stored token and
 * uid, passes the result through XApi's transformer and scheduler, binds it to the view's
 * lifecycle, and hands the outcome to a matching callback on CashWithdrawalActivity. The two
 * reads, the card list and the fee info, open no progress dialog. The two writes, binding a card
 * and withdrawing, open one first and close it on failure or on completion. Nothing is kept here
 * between calls.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.BankListModel;
import com.telvifen.app.deepuse.model.usercenter.BankShouxuModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.CashWithdrawalActivity;

import java.util.List;

/**
 * 提现：银行卡列表、手续费说明、绑定银行卡、提交提现
 */
public class CashWithdrawalPresent extends XPresent<CashWithdrawalActivity> {

    /**
     * Fetches the user's bound cards and passes the list from res to bankListSuccess as it
     * arrives, with no filtering or empty check.
     */
    public void bankList() {
        ApiHelper.getApiService().appBankList(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<List<BankListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<BankListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<BankListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<BankListModel>>>() {
                    // Errors from the request, and any raised by XApi's transformer, arrive here.
                    // No dialog was opened, so only the error is shown.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<BankListModel>> httpResult) {
                        getV().bankListSuccess(httpResult.getRes());
                    }
                });
    }

    /**
     * Fetches the fee information for the withdrawal form. It has the same shape as bankList and
     * passes res straight to bankShouxuSuccess.
     */
    public void bankShouxu() {
        ApiHelper.getApiService().appBankShouxufei(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<BankShouxuModel>>getApiTransformer())
                .compose(XApi.<HttpResult<BankShouxuModel>>getScheduler())
                .compose(getV().<HttpResult<BankShouxuModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<BankShouxuModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<BankShouxuModel> httpResult) {
                        getV().bankShouxuSuccess(httpResult.getRes());
                    }
                });
    }

    /**
     * 绑定银行卡，成功后重新读列表
     */
    public void addBank(String bankcard, String realname, String bank) {
        // The dialog opens before subscribing so it covers the whole request. onFail and
        // onComplete both close it, because an error ends the stream without calling onComplete.
        getV().showDialog();
        ApiHelper.getApiService().appAddBank(UserHelper.getToken(), UserHelper.getUid(), bankcard, realname, bank)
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
                        // Only the server's message is forwarded, not res. The dialog stays open
                        // until onComplete runs.
                        getV().addBankSuccess(httpResult.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 提现到银行卡：type 1 银行卡
     */
    public void cashWithdrawal(String money, String cardID) {
        getV().showDialog();
        // The account type is fixed to "1", so this method only ever targets a bank card. money
        // and cardID are sent as the caller gives them, without checks.
        ApiHelper.getApiService().appCashWithdrawal(UserHelper.getToken(), UserHelper.getUid(), money, cardID, "1")
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        // hideDialog must run here as well as in onComplete. A failed request ends
                        // with the error path alone, so without this call the dialog would stay on
                        // screen.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        getV().cashWithdrawalSuccess(httpResult.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
