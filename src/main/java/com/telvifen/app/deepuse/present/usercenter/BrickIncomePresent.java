/*
 * Loads one page of the user's brick income records for the income tab. It calls the same
 * appAllBrick endpoint as AllBrickPresent with the income filter, ten records per page, and
 * reports to BrickIncomeFragment.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.MyBrickModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.BrickIncomeFragment;

/**
 * 我的砖：收入记录
 */
public class BrickIncomePresent extends XPresent<BrickIncomeFragment> {

    /**
     * 第 page 页，每页 10 条；incOrDec 1 收入
     */
    public void brickIncome(int page) {
        // The only difference from AllBrickPresent's request is the filter "1", which the method
        // comment gives as income.
        ApiHelper.getApiService().appAllBrick(UserHelper.getToken(), UserHelper.getUid(), "1", "1", "10", page)
                .compose(XApi.<HttpResult<MyBrickModel>>getApiTransformer())
                .compose(XApi.<HttpResult<MyBrickModel>>getScheduler())
                .compose(getV().<HttpResult<MyBrickModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<MyBrickModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<MyBrickModel> httpResult) {
                        // The result is delivered through the fragment's allBrickSuccess, the same
                        // callback name AllBrickPresent uses, with the same MyBrickModel type.
                        getV().allBrickSuccess(httpResult.getRes());
                    }
                });
    }
}
