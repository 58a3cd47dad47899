/*
 * Loads the promotion centre header for PromotionCenterActivity. It requests the promotion data
 * for the signed-in user and passes only the userInfo part to the view, with a progress dialog
 * shown while the request runs.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.PromotionModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.PromotionCenterActivity;

public class PromotionCenterPresent extends XPresent<PromotionCenterActivity> {

    public void promotionList(){
        getV().showDialog();
        // Unlike PromotionPresent's list call, this request sends no page size or page number.
        ApiHelper.getApiService().appPromotionList(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<PromotionModel>>getApiTransformer())
                .compose(XApi.<HttpResult<PromotionModel>>getScheduler())
                .compose(getV().<HttpResult<PromotionModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PromotionModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PromotionModel> promotionModelHttpResult) {

                        // PromotionModel also carries myRecommends, which PromotionPresent uses;
                        // only userInfo is taken here.
                        PromotionModel.UserInfoBean userInfoBean = promotionModelHttpResult.getRes().userInfo;
                        getV().promotionListSuccess(userInfoBean);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }
}
