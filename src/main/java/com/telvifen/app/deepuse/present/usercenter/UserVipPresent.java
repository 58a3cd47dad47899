/*
 * Loads the membership details for the senior and honorary member screen and passes them to
 * UserVipActivity. A progress dialog stays up until the request fails or completes.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.vip.UserVipActivity;

/**
 * 高级和荣誉会员页：会员信息
 */
public class UserVipPresent extends XPresent<UserVipActivity> {

    /**
     * 会员信息：返回体不包在 HttpResult 里
     */
    public void vipInfo() {
        // Shown before subscribing. onFail and onComplete are the two paths that close it.
        getV().showDialog();
        // VipInfoModel is itself the stream type given to getApiTransformer, so the transformer's
        // checks run on that object directly.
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
                        // The whole model goes to the view, not a res field taken from it.
                        getV().vipInfoSuccess(vipInfoModel);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
