/*
 * Backs PersonalFragment's profile form with four independent requests: saving personal details,
 * loading the industry type list, uploading an ID image for recognition, and resolving a province,
 * city and area to an area id. The three Rx calls share the same chain of API transformer,
 * scheduler and lifecycle binding, and their results go back through view callbacks. The ID upload
 * instead uses a Retrofit Call with enqueue, so it is not tied to that lifecycle binding. It
 * answers through uploadIDSuccess with a status of 1 or 0 and either a file path or a message.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.CityModel;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.IndustryTypeModel;
import com.telvifen.app.deepuse.model.usercenter.UploadIDModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.UploadApi;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.PersonalFragment;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalPresent extends XPresent<PersonalFragment> {

    public void commitPersonal(String realname, String nickname, String birthday,
                               String position, String province, String city, String area,
                               String address, String qq, String desc){
        // The dialog closes in onFail or onComplete, whichever ends the stream.
        getV().showDialog();
        // The ten profile fields follow token and uid positionally, so swapping two arguments
        // would send values under the wrong fields.
        ApiHelper.getApiService().appCommitPersonal(UserHelper.getToken(),UserHelper.getUid(),
                realname,nickname,birthday,position,province,city,area,address,qq,desc)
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
                        // The response body is not read; reaching onNext is treated as a
                        // successful save.
                        getV().commitPersonalSuccess();
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    public void industryType(){
        getV().showDialog();
        // The third argument is always the string "1" here.
        ApiHelper.getApiService().getIndustryType(UserHelper.getToken(),UserHelper.getUid(),"1")
                .compose(XApi.<HttpResult<List<IndustryTypeModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<List<IndustryTypeModel>>>getScheduler())
                .compose(getV().<HttpResult<List<IndustryTypeModel>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<List<IndustryTypeModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                         getV().hideDialog();
                         getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<List<IndustryTypeModel>> listHttpResult) {
                          // The list from res is handed over unchanged, with no filtering or
                          // sorting.
                          getV().industryTypeSuccess(listHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                         getV().hideDialog();
                    }
                });
    }

    /**
     * Builds a multipart form with a "type" field and the image under the "idcard" key, then posts
     * its parts through UploadApi. The type value is echoed back in every uploadIDSuccess call, so
     * the view can match each result to its request.
     */
    public void upLoadIDFile(String type, File file){
        MultipartBody.Builder builder = new MultipartBody.Builder()
                //表单类型
                .setType(MultipartBody.FORM)

                .addFormDataPart("type",type);


            // The part's media type comes from the file name. For example, photo.jpg maps to
            // image/jpeg, and an unknown extension falls back to application/octet-stream.
            RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
            //参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("idcard", file.getName(), imageBody);


        // enqueue runs the call asynchronously, and on Android Retrofit delivers these callbacks
        // on the main thread by default.
        UploadApi.uploadIDFile(builder.build().parts()).enqueue(new Callback<UploadIDModel>() {
            @Override
            public void onResponse(Call<UploadIDModel> call, Response<UploadIDModel> response) {
                UploadIDModel recognition = response.body();
                // Retrofit gives a null body for a non-2xx response or an empty body, and that
                // case is reported with the same generic failure text as a network error.
                if(recognition == null){
                    getV().uploadIDSuccess(type,0,"图片上传失败，请稍后重试","","");
                }
                else if(recognition.status == 1){
                    // Status 1 passes on the stored file path together with the recognised number
                    // and name from res.info.
                    getV().uploadIDSuccess(type,1,response.body().res.filepath
                            ,recognition.res.info.number,recognition.res.info.name);
                }
                else {
                    // Any other status reports the server's msg, with empty strings for number and
                    // name.
                    getV().uploadIDSuccess(type,0,recognition.msg,"","");
                }
            }

            @Override
            public void onFailure(Call<UploadIDModel> call, Throwable t) {

                // Network or conversion failures send status 0 with the generic upload-failed
                // message.
                getV().uploadIDSuccess(type,0,"图片上传失败，请稍后重试","","");
            }
        });
    }

    /**
     * 通过文件名获取文件媒体类型，未知时为application/octet-stream
     */
    private String getMediaType(String filename) {
        // The lookup goes by the file name's extension only; the file's content is never
        // inspected.
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        String contentType = filenameMap.getContentTypeFor(filename);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    /**
     * Resolves the three names to an area id and stores it on the view through setAddress. No
     * dialog is shown, and an error produces no view call.
     */
    public void commitAddress(String province,String city,String area){
        ApiHelper.getApiService().getAreaID(province,city,area)
                .compose(XApi.<HttpResult<CityModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CityModel>>getScheduler())
                .compose(getV().<HttpResult<CityModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CityModel>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(HttpResult<CityModel> cityModelHttpResult) {
                        getV().setAddress(cityModelHttpResult.getRes().getAreaid());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
