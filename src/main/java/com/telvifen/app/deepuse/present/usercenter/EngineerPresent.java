/*
 * Supports the engineer application screen with three requests: uploading an ID card image,
 * looking up an area id from three location values, and submitting the application. commitEngineer
 * and commitAddress use the Rx chain with the loading dialog. upLoadIDFile instead goes through a
 * Retrofit Call with its own callback and shows no dialog. Results flow back to EngineerActivity
 * through commitEngineerSuccess, uploadIDSuccess and setAddress.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.CityModel;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.UploadIDModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.UploadApi;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.EngineerActivity;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EngineerPresent extends XPresent<EngineerActivity> {

    /**
     * 成为工程师
     *
     * @param identityId 身份id
     * @param perfectId  特征id
     * @param engineer   工程师类型  2超级工程师 3普通工程师
     * @param province   省id
     * @param city       市id
     * @param canton     区id
     * @param remark     备注
     */
    public void commitEngineer(String identityId, String perfectId, String engineer,
                               String province, String city, String canton, String address,
                               String remark) {

        getV().showDialog();

        // All eight form fields go to the server after the current token and uid exactly as given,
        // with no checks here.
        ApiHelper.getApiService().appCommitEngineer(UserHelper.getToken(), UserHelper.getUid(),
                identityId, perfectId, engineer, province, city, canton, address, remark)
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

                        // The response body is ignored; reaching onNext is itself the success
                        // signal.
                        getV().commitEngineerSuccess();
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 上传身份证
     */
    public void upLoadIDFile(String photoPath, File file) {

        // The upload is a multipart form with a text field named type holding photoPath and a file
        // field named idcard holding the image.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("type", photoPath);

        // The media type is derived from the file name by getMediaType: a name ending in .jpg
        // normally yields image/jpeg, and an unknown extension falls back to
        // application/octet-stream.
        RequestBody body = RequestBody.create(MediaType.parse(getMediaType(
                file.getName())), file);
        requestBody.addFormDataPart("idcard", file.getName(), body);

        // Only the list of parts is passed to UploadApi, not the built body.
        List<MultipartBody.Part> parts = requestBody.build().parts();

        // Retrofit runs this call asynchronously and, on Android, delivers both callbacks on the
        // main thread; unlike the Rx requests, no lifecycle binding applies here.
        UploadApi.uploadIDFile(parts).enqueue(new Callback<UploadIDModel>() {
            @Override
            public void onResponse(Call<UploadIDModel> call, Response<UploadIDModel> response) {

                // body() is null when the HTTP response was not successful or had no body, and
                // that case is reported the same way as a network failure.
                UploadIDModel model = response.body();
                if (model == null) {
                    getV().uploadIDSuccess(photoPath, 0, "图片上传失败，请稍后重试", "", "");
                    return;
                }

                // Every outcome calls uploadIDSuccess with photoPath so the activity knows which
                // photo the result concerns. Status 1 passes 1 with the stored file path plus the
                // number and name read from the card. Any other status passes 0 with the server
                // message and two empty strings.
                if (model.status == 1) {
                    getV().uploadIDSuccess(photoPath, 1, model.res.filepath,
                            model.res.info.number, model.res.info.name);
                } else {
                    getV().uploadIDSuccess(photoPath, 0, model.msg, "", "");
                }
            }

            @Override
            public void onFailure(Call<UploadIDModel> call, Throwable t) {
                // A transport failure gives the same 0-status result and fixed message as an empty
                // body.
                getV().uploadIDSuccess(photoPath, 0, "图片上传失败，请稍后重试", "", "");
            }
        });


    }

    /**
     * Returns the content type the JDK's file name map gives for the name, or
     * application/octet-stream when it knows none.
     */
    private String getMediaType(String name) {

        String contentType = URLConnection.getFileNameMap().getContentTypeFor(name);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    public void commitAddress(String provice,String city,String area){

        getV().showDialog();



        // Unlike the other requests in this file, this lookup sends no token or uid, only the
        // three location values.
        ApiHelper.getApiService().getAreaID(provice,city,area).compose(XApi.<HttpResult<CityModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CityModel>>getScheduler())
                .compose(getV().<HttpResult<CityModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CityModel>>() {
            @Override
            protected void onFail(NetError error) {
                // Here the error is shown before the dialog is hidden, the reverse of the other
                // failure paths; both still happen on every failure.
                getV().showError(error);
                getV().hideDialog();
            }

            @Override
            public void onNext(HttpResult<CityModel> httpResult) {
                // Only the area id from the returned CityModel reaches the activity.
                getV().setAddress(httpResult.getRes().getAreaid());
            }

            @Override
            public void onComplete() {
                getV().hideDialog();
            }
        });


    }
}
