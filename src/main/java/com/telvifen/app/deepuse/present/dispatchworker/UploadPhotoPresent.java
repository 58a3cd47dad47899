/*
 * Uploads one or more image files together with three form fields as a single multipart request
 * and reports the result to UploadPhotoActiviity. The fields and files are collected into one
 * MultipartBody, its parts are handed to UploadApi.uploadPhoto, and the call is enqueued with a
 * Retrofit callback instead of an Rx chain, with no dialog or lifecycle binding. Both failure
 * paths report status 0 with a null result.
 */
package com.telvifen.app.deepuse.present.dispatchworker;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.telvifen.app.deepuse.model.project.UploadContractModel;
import com.telvifen.app.deepuse.net.UploadApi;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadPhotoPresent extends XPresent<UploadPhotoActiviity> {

    public void upLoadFile(String type, String projectId, String imageNote, List<File> file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("pro_id", projectId)
                .addFormDataPart("imageNote", imageNote);
        // Each file becomes one "images[]" part named after the file, so a list of three files
        // yields three parts after the type, pro_id and imageNote fields.
        for (int i = 0; i < file.size(); i++) {
            RequestBody body = RequestBody.create(MediaType.parse(getMediaType(file.get(i).getName())), file.get(i));
            builder.addFormDataPart("images[]", file.get(i).getName(), body);
        }
        UploadApi.uploadPhoto(builder.build().parts()).enqueue(new Callback<UploadContractModel>() {
            @Override
            public void onResponse(Call<UploadContractModel> call, Response<UploadContractModel> response) {
                UploadContractModel conmodel = response.body();
                // Non-2xx responses carry no body; report them like a failed upload
                if (conmodel == null) {
                    getV().uploadIconSuccess(0, null);
                    return;
                }
                getV().uploadIconSuccess(conmodel.getStatus(), conmodel.getRes());
            }

            @Override
            public void onFailure(Call<UploadContractModel> call, Throwable t) {
                getV().uploadIconSuccess(0, null);
            }
        });
    }

    private String getMediaType(String name) {
        // The type is looked up from the file name's extension, for example image/png for "a.png";
        // a name with no known mapping gets the generic binary type.
        String type = URLConnection.getFileNameMap().getContentTypeFor(name);
        return type != null ? type : "application/octet-stream";
    }
}
