/*
 * Backs the group activity: it loads a group's members, sets a group nickname, and edits an
 * outside or inside member's name, all through the process service. Each request adds the stored
 * token and uid, binds to the activity's lifecycle and reports through the view. The three edit
 * methods share one pattern: show the dialog, send, report success in onNext, then hide the dialog
 * in onFail or onComplete, whichever ends the stream.
 */
package com.telvifen.app.deepuse.present.projectmore;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.InnerGroupActivity;

import java.util.List;

public class InnerGroupPresent extends XPresent<InnerGroupActivity> {

    /**
     * The company id is sent only when groupId is "2"; for any other group an empty string goes in
     * its place, and type is passed through unchanged. InnerMemberPresent repeats this rule.
     */
    public void getGroupPeople(String type, String groupId) {
        String companyId = "";
        if ("2".equals(groupId)) {
            companyId = UserHelper.getCompanyId();
        }

        ApiHelper.getProcessService().getGroupPeople(UserHelper.getToken(), UserHelper.getUid(), type, groupId, companyId)
                .compose(XApi.<HttpResult<List<MemberModel>>>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult<List<MemberModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<MemberModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<MemberModel>> listHttpResult) {
                        getV().getGroupPeopleSuccess(listHttpResult.getRes());
                    }
                });
    }

    /**
     * Here the company id comes before groupId, but in the two edit calls it comes after the name,
     * so each service method's own parameter order has to be followed.
     */
    public void setNickName(String groupId, String name) {
        getV().showDialog();
        ApiHelper.getProcessService().setNickName(UserHelper.getToken(), UserHelper.getUid(),
                UserHelper.getCompanyId(), groupId, name)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // The success callback receives the name the caller passed in, not a value
                        // read from the response.
                        getV().setNickNameSuccess(name);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Edits a member through the outside-people endpoint. editInsidePeople is the same except for
     * the endpoint, and both report through editPeopleSuccess, so the callback alone does not tell
     * them apart.
     */
    public void editOutPeople(String groupId, String peopleId, String name) {
        getV().showDialog();
        ApiHelper.getProcessService().editOutPeople(UserHelper.getToken(), UserHelper.getUid(),
                groupId, peopleId, name, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        // An RxJava stream ends in either an error or completion, never both, so
                        // each of those paths closes the dialog.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        getV().editPeopleSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Follows the same flow as editOutPeople, sent to the inside-people endpoint with the same
     * argument order.
     */
    public void editInsidePeople(String groupId, String peopleId, String name) {
        getV().showDialog();
        ApiHelper.getProcessService().editInsidePeople(UserHelper.getToken(), UserHelper.getUid(),
                groupId, peopleId, name, UserHelper.getCompanyId())
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        getV().editPeopleSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }
}
