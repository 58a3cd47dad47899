/*
 * Requests a GongsiIDMolde for EstablishProjectActivity using only the user's token and uid. It
 * shows the activity's dialog while waiting and passes the model's res value to
 * obtainGongsiIDSuccess. JiandangPresent.obtainGongsiID makes the same call for JiandangFragment.
 */
package com.telvifen.app.deepuse.present.project;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.project.GongsiIDMolde;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.project.EstablishProjectActivity;

public class EstablishProjectPresent extends XPresent<EstablishProjectActivity> {

    public void obtainGongsiID(){
        getV().showDialog();
        ApiHelper.getApiService().appObtainGongsiID(UserHelper.getToken(),UserHelper.getUid()).compose(XApi.<GongsiIDMolde>getApiTransformer())
                .compose(XApi.<GongsiIDMolde>getScheduler())
                .compose(getV().<GongsiIDMolde>bindToLifecycle())
                .subscribe(new ApiSubscriber<GongsiIDMolde>() {
                    @Override
                    protected void onFail(NetError e) {
                        // On failure the dialog is hidden here, since onComplete is not called
                        // after an error.
                        getV().hideDialog();
                        getV().showError(e);
                    }

                    @Override
                    public void onNext(GongsiIDMolde gongsiIDMolde) {
                        // The response type here is GongsiIDMolde itself, not an HttpResult, so
                        // getRes() is that model's own accessor.
                        getV().obtainGongsiIDSuccess(gongsiIDMolde.getRes());
                    }

                    @Override
                    public void onComplete() {
                        // This onComplete does not call super.onComplete(), so closing the dialog
                        // is its only step.
                        getV().hideDialog();
                    }
                });
    }
}
