/*
 * Loads the current company's process templates, with item counts per main node, for
 * ProcessActivity. The request carries token, uid and company id from UserHelper and passes the
 * XApi API transformer and scheduler. It is bound to the activity lifecycle.
 */
package com.telvifen.app.deepuse.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.ProcessModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.ProcessActivity;

import java.util.List;

/**
 * 流程：当前公司的流程模板和各主节点上的项目数
 */
public class ProcessPresent extends XPresent<ProcessActivity> {

    public void process() {
        // The dialog is opened before the request and closed on both paths below; removing either
        // hideDialog leaves it on screen.
        getV().showDialog();
        ApiHelper.getApiService().appProcess(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId())
                .compose(XApi.<HttpResult<List<ProcessModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<ProcessModel>>>getScheduler())
                .compose(getV().<HttpResult<List<ProcessModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<ProcessModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<ProcessModel>> result) {
                        getV().hideDialog();
                        // The list is passed on as received, after the dialog is closed.
                        getV().processSuccess(result.getRes());
                    }
                });
    }
}
