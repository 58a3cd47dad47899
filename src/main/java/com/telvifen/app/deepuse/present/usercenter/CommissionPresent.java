/*
 * Loads the promotion centre's commission records one page at a time, either unfiltered or
 * filtered by a keyword, and sends them to CommissionFragment. The two public methods each build a
 * different request and share load, which subscribes and reports errors through showError.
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
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CommissionFragment;

import io.reactivex.Flowable;

/**
 * 推广中心的佣金列表：每页 10 条，可按姓名或手机号搜索；两种结果都交给 commissionListSuccess
 */
public class CommissionPresent extends XPresent<CommissionFragment> {

    public void commissionList(int page) {
        // The page size is sent as the string "10". page is passed through unchanged, so the
        // caller keeps track of which page comes next.
        load(ApiHelper.getApiService().appCommission(UserHelper.getToken(), UserHelper.getUid(), "10", page));
    }

    public void commissionSearch(int page, String keywords) {
        load(ApiHelper.getApiService().appPromotionCommission(UserHelper.getToken(), UserHelper.getUid(),
                "10", page, keywords));
    }

    /**
     * Both endpoints must return HttpResult<PromotionModel> for load to accept them. onNext
     * forwards only rakeData and drops the rest of the model.
     */
    private void load(Flowable<HttpResult<PromotionModel>> call) {
        call.compose(XApi.<HttpResult<PromotionModel>>getApiTransformer())
                .compose(XApi.<HttpResult<PromotionModel>>getScheduler())
                .compose(getV().<HttpResult<PromotionModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PromotionModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PromotionModel> httpResult) {
                        getV().commissionListSuccess(httpResult.getRes().rakeData);
                    }
                });
    }
}
