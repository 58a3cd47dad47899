/*
 * Loads the information shown to a user applying to become an ordinary engineer. vipInfo shows the
 * loading dialog, requests the data with the current token and uid, and hides the dialog on
 * completion or failure.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.EngineerOrdinaryActivity;

public class EngineerOrdinaryPresent extends XPresent<EngineerOrdinaryActivity> {

    /**
     * 成为普通工程师须知
     */
    public void vipInfo(){

        getV().showDialog();

        // The response type is VipInfoModel itself rather than an HttpResult wrapper, so the
        // transformer and every callback work on that model directly.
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

                        // The entire model goes to the view, since there is no res field to
                        // unpack.
                        getV().vipInfoSuccess(vipInfoModel);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
