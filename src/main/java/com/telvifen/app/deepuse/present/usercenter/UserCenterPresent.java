/*
 * Backs the personal-centre screen: it loads the profile, renames the user and uploads a new
 * avatar, reporting each result to UserCenterActivity. The first two requests go through XApi's
 * transformer, scheduler and lifecycle binding. The avatar upload uses a plain Retrofit Callback
 * instead, so it skips the transformer and is not bound to the view's lifecycle. Rename and upload
 * both show a progress dialog, and each of their exit paths closes it.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.UserInfoModel;
import com.telvifen.app.deepuse.model.usercenter.UserUploadModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.UserCenterActivity;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人中心：用户信息、修改昵称、上传头像
 */
public class UserCenterPresent extends XPresent<UserCenterActivity> {

    /**
     * Loads the profile with no dialog and hands res to userInfoSuccess as it arrives.
     */
    public void userInfo() {
        ApiHelper.getApiService().appUserInfo(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<UserInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<UserInfoModel>>getScheduler())
                .compose(getV().<HttpResult<UserInfoModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<UserInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<UserInfoModel> httpResult) {
                        getV().userInfoSuccess(httpResult.getRes());
                    }
                });
    }

    /**
     * 修改昵称，成功后把提示交给页面
     */
    public void modifyName(String name) {
        // The dialog opens before the request and is closed by onFail or onComplete, whichever
        // ends the stream.
        getV().showDialog();
        ApiHelper.getApiService().appModifyName(UserHelper.getToken(), UserHelper.getUid(), name)
                .compose(XApi.<HttpResult>getApiTransformer())
                .compose(XApi.<HttpResult>getScheduler())
                .compose(getV().<HttpResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Passes the server's message, not the new name, to the view's modifyName
                        // callback.
                        getV().modifyName(httpResult.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 上传头像：文件在 "file" 里；结果码 1 时带回头像路径，否则带回提示
     */
    public void upLoadFile(File file) {
        // Guesses the MIME type from the file name's extension, so "a.jpg" gives "image/jpeg". An
        // unknown extension yields null, which falls back to application/octet-stream.
        String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        getV().showDialog();
        // Only the parts of the built body are sent, with the form part named "file". enqueue runs
        // the call asynchronously, and Retrofit delivers the callbacks on Android's main thread.
        ApiHelper.getApiService().uploadMemberIcon(UserHelper.getToken(), UserHelper.getUid(),
                builder.build().parts()).enqueue(new Callback<UserUploadModel>() {
            @Override
            public void onResponse(Call<UserUploadModel> call, Response<UserUploadModel> response) {
                getV().hideDialog();
                // body() is null when the HTTP status is not successful or there is no body, so a
                // non-2xx reply lands in the else branch with an empty message.
                UserUploadModel model = response.body();
                // Both outcomes go to uploadIconSuccess. The first argument, 1 or 0, is the only
                // sign of whether the string is a path or a message.
                if (model != null && model.status == 1) {
                    getV().uploadIconSuccess(1, model.res);
                } else {
                    getV().uploadIconSuccess(0, model == null ? "" : model.msg);
                }
            }

            @Override
            public void onFailure(Call<UserUploadModel> call, Throwable t) {
                // Network failures and response conversion errors both land here and are reported
                // as 0 with an empty string, the same as a reply with no body.
                getV().hideDialog();
                getV().uploadIconSuccess(0, "");
            }
        });
    }
}
