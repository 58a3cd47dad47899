/*
 * Supports the designer detail screen: one request loads a designer's profile together with one
 * page of that designer's cases, and a second likes one of those cases. Both read the token and
 * uid from UserHelper and report to ServiceProviderDesignerDetailsActivity. Only the profile load
 * shows a dialog. Likes report the server message and then dolikeSuccess, and keep no state, so
 * refreshing counts is left to the view.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.serviceprovider.DesignerInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderDesignerDetailsActivity;

/**
 * 设计师详情（含他的案例）和案例点赞
 */
public class ServiceProviderDesignerDetailsPresent extends XPresent<ServiceProviderDesignerDetailsActivity> {

    public void designerInfo(String designerID, Integer page) {
        getV().showDialog();
        // "10" is the number of cases per page in the response; the page argument picks which
        // page, so loading more cases calls designerInfo again and fetches the profile once more.
        ApiHelper.getApiService().designerInfo(UserHelper.getToken(), UserHelper.getUid(), designerID, "10", page)
                .compose(XApi.<HttpResult<DesignerInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<DesignerInfoModel>>getScheduler())
                .compose(getV().<HttpResult<DesignerInfoModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<DesignerInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<DesignerInfoModel> httpResult) {
                        getV().hideDialog();
                        // The whole DesignerInfoModel, profile and its page of cases, is handed to
                        // the view in one callback.
                        getV().designerInfoSuccess(httpResult.getRes());
                    }
                });
    }

    /**
     * 点赞，type 1 为案例
     */
    public void dolike(String dataID) {
        // Same like request as on the case detail screen, with "1" marking the liked item as a
        // case even though this screen is about a designer.
        ApiHelper.getApiService().dolike(UserHelper.getToken(), UserHelper.getUid(), dataID, "1")
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        getV().showSuccessMsg(httpResult.getMsg());
                        getV().dolikeSuccess();
                    }
                });
    }
}
