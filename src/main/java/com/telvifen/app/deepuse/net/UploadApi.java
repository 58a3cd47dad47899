/*
 * Builds one Retrofit service for multipart uploads and exposes static methods that return an
 * unexecuted retrofit2 Call. Each method reads the current token and uid from UserHelper at call
 * time and passes them as query parameters, so callers supply only the form parts. The caller runs
 * the Call with enqueue or execute and reads the plain model reply itself.
 */
package com.telvifen.app.deepuse.net;

import com.telvifen.app.deepuse.model.project.UploadContractModel;
import com.telvifen.app.deepuse.model.usercenter.UploadIDModel;
import com.telvifen.app.deepuse.utils.UserHelper;

import java.util.List;

import cn.droidlover.xdroidmvp.net.XApi;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 文件上传（multipart），用 retrofit2 的 Call 和 Callback，不走 Rx。
 * 登录用户的 token 和 uid 作为查询参数加上，调用方只给表单部分。
 */
public class UploadApi {

    private static UploadService sUploadService;

    /**
     * Created lazily on first use inside a class lock, then reused for every upload.
     */
    private static UploadService service() {
        if (sUploadService == null) {
            synchronized (UploadApi.class) {
                if (sUploadService == null) {
                    sUploadService = XApi.getInstance().getRetrofit(ApiHelper.BASE_URL, true).create(UploadService.class);
                }
            }
        }
        return sUploadService;
    }

    /**
     * 上传图片：表单 type、pro_id、imageNote 和若干 "images[]" 文件
     */
    public static Call<UploadContractModel> uploadPhoto(List<MultipartBody.Part> parts) {
        // Token and uid are read on each call, so a Call built after a user change carries the new
        // user's values.
        return service().uploadPhoto(UserHelper.getToken(), UserHelper.getUid(), parts);
    }

    /**
     * 身份证图片识别：表单 type（2 正面，3 反面）和 "idcard" 文件
     */
    public static Call<UploadIDModel> uploadIDFile(List<MultipartBody.Part> parts) {
        // The reply is parsed straight into UploadIDModel, which has no IModel check, so the
        // caller must test its status field.
        return service().uploadIDFile(UserHelper.getToken(), UserHelper.getUid(), parts);
    }

    /**
     * 与 ApiService 里同名上传接口的路径相同
     */
    public interface UploadService {

        //上传图片
        @Multipart
        @POST("/api/index/upImages")
        Call<UploadContractModel> uploadPhoto(@Query("token") String token,
                                              @Query("uid") String uid,
                                              @Part List<MultipartBody.Part> partList);

        //身份证图片识别
        @Multipart
        @POST("/api/index/IDCardRecognize")
        Call<UploadIDModel> uploadIDFile(@Query("token") String token,
                                         @Query("uid") String uid,
                                         @Part List<MultipartBody.Part> partList);
    }
}
