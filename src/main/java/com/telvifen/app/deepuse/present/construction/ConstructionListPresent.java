/*
 * Fetches one page of construction process records for ConstructionListActivity and gives the
 * resulting list to getProsListSuccess, or the NetError to showError. The session token, user id
 * and company id come from UserHelper at call time, and the view must already be attached because
 * getV() is used while building the chain.
 */
package com.telvifen.app.deepuse.present.construction;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.construction.ProsListModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.construction.ConstructionListActivity;

import java.util.List;

public class ConstructionListPresent extends XPresent<ConstructionListActivity> {

    /**
     * keywords, status, the begintime and endtime range, type, orderby, seq and page are all
     * forwarded as given, so formatting and checking them is left to the caller; this request goes
     * through the process service, not the general API service.
     */
    public void getProsList(String keywords, String status, String begintime, String endtime, String type,
                            String orderby, String seq, String page) {
        ApiHelper.getProcessService()
                .getProsList(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), keywords, status, begintime, endtime, type, orderby, seq, page)
                .compose(XApi.<HttpResult<List<ProsListModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ProsListModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ProsListModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProsListModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ProsListModel>> prosListModelHttpResult) {
                        getV().getProsListSuccess(prosListModelHttpResult.getRes());
                    }
                });
    }
}
