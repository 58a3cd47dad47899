/*
 * Loads the user's recommended-members list for PromotionFragment, either as a plain page or
 * filtered by real name. Both methods request pages of 10 and show a dialog while the request
 * runs. Both pass only the myRecommends part of PromotionModel to the same promotionListSuccess
 * callback, so the fragment handles list and search results the same way.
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
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.PromotionFragment;

public class PromotionPresent extends XPresent<PromotionFragment> {

    /**
     * page goes straight to the API; the method neither counts nor advances it, so the caller
     * tracks which page to load next.
     */
    public void promotionList(Integer page){
        getV().showDialog();
        // The page size is the fixed string "10", placed between uid and page.
        ApiHelper.getApiService().appPromotion(UserHelper.getToken(), UserHelper.getUid(),"10",page)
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
                         // The userInfo section of the same model is ignored here.
                         PromotionModel.MyRecommendsBean myRecommendsBean = promotionModelHttpResult.getRes().myRecommends;
                         getV().promotionListSuccess(myRecommendsBean);
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Same request shape as promotionList, with realname added as a filter. Results arrive through
     * the same callback, so the view cannot tell a search page from a plain page by the callback
     * alone.
     */
    public void promotionSearch(Integer page,String realname){
        getV().showDialog();
        ApiHelper.getApiService().appPromotionSearch(UserHelper.getToken(), UserHelper.getUid(),"10",page,realname)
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
                        PromotionModel.MyRecommendsBean recommendsBean = promotionModelHttpResult.getRes().myRecommends;
                        getV().promotionListSuccess(recommendsBean);
                    }

                    @Override
                    public void onComplete() {
                           getV().hideDialog();
                    }
                });
    }
}
