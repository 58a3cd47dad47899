/*
 * Drives the company certification screen: each public method sends one request and reports back
 * to the CompanyFragment view through a callback named for that request. The Rx requests (stored
 * info, industry types, commit, supplement, area ID) pass through XApi's two transformers and the
 * view's lifecycle binding before subscribe. All of them except the area lookup show the view's
 * dialog first and hide it in onFail or onComplete. The two image uploads use a Retrofit Callback
 * instead and answer through uploadIDSuccess or uploadZhizhaoSuccess, with status 1 on success or
 * 0 plus a message, so the view learns every outcome through one method.
 */
package com.telvifen.app.deepuse.present.usercenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.CityModel;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.usercenter.IndustryTypeModel;
import com.telvifen.app.deepuse.model.usercenter.ObtainInfoModel;
import com.telvifen.app.deepuse.model.usercenter.UploadIDModel;
import com.telvifen.app.deepuse.model.usercenter.UploadZhizhaoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.net.UploadApi;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.CompanyFragment;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 企业认证：读取已有企业信息、行业类型、提交/补充企业信息、身份证和营业执照图片上传、地区ID
 */
public class CompanyPresent extends XPresent<CompanyFragment> {

    /**
     * 获取已有的企业信息（补充资料时回填表单）
     */
    public void obtainInfo() {
        // The dialog shown here is hidden in onFail or in onComplete; onNext only hands over the
        // data, so the dialog stays up until the stream finishes.
        getV().showDialog();
        // The signed-in user's stored company info is requested with the token and uid from
        // UserHelper; the three compose steps run in order, the last tying the request to the
        // fragment's lifecycle.
        ApiHelper.getApiService().appObtainInfo(UserHelper.getToken(), UserHelper.getUid())
                .compose(XApi.<HttpResult<ObtainInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<ObtainInfoModel>>getScheduler())
                .compose(getV().<HttpResult<ObtainInfoModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<ObtainInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // In RxJava a failed stream never reaches onComplete, so on error this is
                        // the only place the dialog is hidden.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<ObtainInfoModel> httpResult) {
                        // The payload from getRes() goes straight to the view with no null check
                        // here.
                        getV().obtainInfoSuccess(httpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 行业类型
     */
    public void industryType() {
        getV().showDialog();
        // The literal "1" is sent as the third argument, and the list in getRes() is handed to
        // industryTypeSuccess unchanged.
        ApiHelper.getApiService().getIndustryType(UserHelper.getToken(), UserHelper.getUid(), "1")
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
                        getV().industryTypeSuccess(listHttpResult.getRes());
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 提交企业信息（新认证），参数顺序同 appCommitCompany
     */
    public void commitCompany(String companyName, String shortName, String tagTypeID,
                              String legalPersonName, String companyTel, String legalPersonCardId,
                              String chargePerson, String position, String chargePersonTel,
                              String companyArea, String companyAddress, String companyLicence,
                              String filePath, String type) {
        getV().showDialog();
        // Token and uid lead, then the fourteen form values in their parameter order; the raw
        // HttpResult type is used because only the arrival of a response is used, never its
        // content.
        ApiHelper.getApiService().appCommitCompany(UserHelper.getToken(), UserHelper.getUid(),
                companyName, shortName, tagTypeID, legalPersonName, companyTel, legalPersonCardId,
                chargePerson, position, chargePersonTel, companyArea, companyAddress, companyLicence,
                filePath, type)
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
                        // Any response that reaches onNext counts as success; its body is not
                        // inspected.
                        getV().commitCompanySuccess();
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 补充已有企业的信息，参数顺序同 appForgotCompany；空串表示不改
     */
    public void forgotCompany(String tagTypeID, String legalPersonName, String companyTel,
                              String legalPersonCardId, String chargePerson, String position,
                              String chargePersonTel, String companyLicence, String filePath,
                              String type) {
        getV().showDialog();
        // Ten fields follow token and uid; company name, short name, area and address are not sent
        // on this path.
        ApiHelper.getApiService().appForgotCompany(UserHelper.getToken(), UserHelper.getUid(),
                tagTypeID, legalPersonName, companyTel, legalPersonCardId, chargePerson, position,
                chargePersonTel, companyLicence, filePath, type)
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
                        // It shares commitCompanySuccess with commitCompany, so the fragment
                        // handles a new commit and a supplement the same way.
                        getV().commitCompanySuccess();
                    }

                    @Override
                    public void onComplete() {
                        getV().hideDialog();
                    }
                });
    }

    /**
     * 身份证图片识别：type 2 正面，3 反面；文件在 "idcard" 里
     */
    public void upLoadIDFile(String type, File file) {
        // A plain "type" text part goes first and the image part after it, so the card side
        // travels with the image in one multipart form.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type);
        // The media type is guessed from the file name by getMediaType; for example, a name ending
        // in .jpg normally yields image/jpeg.
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builder.addFormDataPart("idcard", file.getName(), imageBody);

        // This call goes through UploadApi with only the parts, without token or uid, and uses a
        // Retrofit Callback instead of Rx, so there is no lifecycle binding or dialog.
        UploadApi.uploadIDFile(builder.build().parts()).enqueue(new Callback<UploadIDModel>() {
            @Override
            public void onResponse(Call<UploadIDModel> call, Response<UploadIDModel> response) {
                // Retrofit gives a null body for non-2xx responses, and that case is reported with
                // the same generic message as a network failure.
                UploadIDModel model = response.body();
                if (model == null) {
                    getV().uploadIDSuccess(type, 0, "图片上传失败，请稍后重试", "", "");
                } else if (model.status == 1) {
                    // Status 1 passes the stored file path plus the recognised ID number and name;
                    // this reads model.res and res.info, so a status-1 body must carry both.
                    getV().uploadIDSuccess(type, 1, model.res.filepath, model.res.info.number, model.res.info.name);
                } else {
                    // Any other status passes the server's msg as the text, with number and name
                    // empty.
                    getV().uploadIDSuccess(type, 0, model.msg, "", "");
                }
            }

            @Override
            public void onFailure(Call<UploadIDModel> call, Throwable t) {
                getV().uploadIDSuccess(type, 0, "图片上传失败，请稍后重试", "", "");
            }
        });
    }

    /**
     * 营业执照图片上传：文件在 "licence" 里
     */
    public void upLoadZhizhaoFile(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        // Only the licence image part is sent, with no type field; token and uid go to ApiHelper's
        // service as separate arguments.
        builder.addFormDataPart("licence", file.getName(), imageBody);

        ApiHelper.getApiService().uploadZhizhaoFile(UserHelper.getToken(), UserHelper.getUid(),
                builder.build().parts()).enqueue(new Callback<UploadZhizhaoModel>() {
            @Override
            public void onResponse(Call<UploadZhizhaoModel> call, Response<UploadZhizhaoModel> response) {
                UploadZhizhaoModel model = response.body();
                if (model == null) {
                    getV().uploadZhizhaoSuccess(0, "图片上传失败，请稍后重试");
                } else if (model.status == 1) {
                    // Only the file path comes back on success; in the status-0 cases the second
                    // argument carries the message to show.
                    getV().uploadZhizhaoSuccess(1, model.res.filepath);
                } else {
                    getV().uploadZhizhaoSuccess(0, model.msg);
                }
            }

            @Override
            public void onFailure(Call<UploadZhizhaoModel> call, Throwable t) {
                getV().uploadZhizhaoSuccess(0, "图片上传失败，请稍后重试");
            }
        });
    }

    /**
     * 通过文件名获取文件媒体类型，未知时为application/octet-stream
     */
    private String getMediaType(String filename) {
        // The content type is looked up from the extension in the JDK's file name map; an
        // extension the map does not know returns null and falls back below.
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(filename);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    /**
     * 省市区名称换地区ID，结果交给 setAddress；失败时不改
     */
    public void commitAddress(String province, String city, String area) {
        // No dialog and an empty onFail: when the lookup fails, setAddress is never called and the
        // view keeps whatever area ID it had.
        ApiHelper.getApiService().getAreaID(province, city, area)
                .compose(XApi.<HttpResult<CityModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CityModel>>getScheduler())
                .compose(getV().<HttpResult<CityModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CityModel>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(HttpResult<CityModel> cityModelHttpResult) {
                        // The area ID is read from the CityModel in getRes(); onComplete has
                        // nothing to clean up because no dialog was shown.
                        getV().setAddress(cityModelHttpResult.getRes().getAreaid());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
