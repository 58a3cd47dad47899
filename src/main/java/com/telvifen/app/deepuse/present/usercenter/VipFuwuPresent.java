/*
 * Feeds the registered-member screen two independent requests: the purchase explanation used by
 * its dialog, and the current membership details. vipExplain runs without a dialog and reports
 * only errors. vipInfo wraps its request in a progress dialog that is closed on failure or
 * completion. The two share no state, so they can be called in any order.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.VipFuwuActivity;
import com.wevey.selector.dialog.bean.VipExplainBean;

/**
 * 注册会员页（普通企业用户）：会员说明和会员信息
 */
public class VipFuwuPresent extends XPresent<VipFuwuActivity> {

    /**
     * 会员说明（可买的等级和价格），给说明弹窗用
     */
    public void vipExplain() {
        // No dialog here. An error goes only to showError, and res is handed to vipExplainSuccess
        // unchanged.
        ApiHelper.getApiService().appVipExplain(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<VipExplainBean>>getApiTransformer())
                .compose(XApi.<HttpResult<VipExplainBean>>getScheduler())
                .compose(getV().<HttpResult<VipExplainBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<VipExplainBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<VipExplainBean> httpResult) {
                        getV().vipExplainSuccess(httpResult.getRes());
                    }
                });
    }

    /**
     * 会员信息：返回体不包在 HttpResult 里
     */
    public void vipInfo() {
        // The dialog must be closed on both exits: onFail for errors and onComplete for success.
        getV().showDialog();
        // The stream type is VipInfoModel rather than an HttpResult, so the transformer's checks
        // apply to that model itself.
        ApiHelper.getApiService().appVipInfo(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<VipInfoModel>getApiTransformer())
                .compose(XApi.<VipInfoModel>getScheduler())
                .compose(getV().<VipInfoModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<VipInfoModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(VipInfoModel vipInfoModel) {
                        // Forwards the full model to the view.
                        getV().vipInfoSuccess(vipInfoModel);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
