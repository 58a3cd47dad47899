/*
 * Saves a bitmap as a JPEG file named from the current time, then wraps it into a multipart form
 * together with a type, a project id and a note. The form is uploaded through UploadApi using
 * Retrofit's asynchronous enqueue. The view's uploadIconSuccess receives the server's status and
 * result, or status 0 and null when the call fails or the body is empty.
 */
package com.telvifen.app.deepuse.present.project;

import android.graphics.Bitmap;
import android.text.format.DateFormat;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.telvifen.app.deepuse.model.project.UploadContractModel;
import com.telvifen.app.deepuse.net.UploadApi;
import com.telvifen.app.deepuse.utils.BitmapFileSetting;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.views.activity.project.UploadContractActivity;

import java.io.File;
import java.net.URLConnection;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadContractPresent extends XPresent<UploadContractActivity> {

    /**
     * 上传图片
     */
    public void upLoadFile(String type,String pro_id,String imageNote, Bitmap bitmap) {
        // The file name is the current time formatted down to the second plus ".jpg", and the file
        // is saved under PhotographDialog.Image_SAVEDIR.
        String str = (String) DateFormat.format("yy-MM-dd-hh-mm-ss", new Date());
        String imageNamefile = str+".jpg";
        File image = BitmapFileSetting.saveBitmapFile(bitmap, PhotographDialog.Image_SAVEDIR + "/" +imageNamefile);
        //创建请求体
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("pro_id", pro_id)
                .addFormDataPart("imageNote", imageNote);

        //获取文件Type
        RequestBody photo = RequestBody.create(MediaType.parse(getMediaType(image.getName())), image);
        // The photo part is named images[] and carries the saved file's name, with a content type
        // chosen by getMediaType from that name.
        requestBody.addFormDataPart("images[]",image.getName(), photo);

        // enqueue runs the call asynchronously, so upLoadFile returns before any result reaches
        // the view.
        UploadApi.uploadPhoto(requestBody.build().parts()).enqueue(new Callback<UploadContractModel>() {
            @Override
            public void onResponse(Call<UploadContractModel> call, Response<UploadContractModel> response) {
                UploadContractModel uploadIconModel = response.body();
                // Retrofit gives a null body for a non-successful response. That case is reported
                // exactly like a network failure, as status 0 and null, so the view cannot tell
                // the two apart.
                if (uploadIconModel == null) {
                    getV().uploadIconSuccess(0,null);
                    return;
                }
                getV().uploadIconSuccess(response.body().getStatus(),response.body().getRes());
            }

            @Override
            public void onFailure(Call<UploadContractModel> call, Throwable t) {
                getV().uploadIconSuccess(0,null);
            }
        });
    }
    /**
     * Looks up the file name's extension in URLConnection's file name map; for example, a name
     * ending in .jpg maps to image/jpeg. Any name the map does not recognise falls back to
     * application/octet-stream, so the form part always gets a media type.
     */
    private String getMediaType(String fileName) {
        String mediaType = URLConnection.getFileNameMap().getContentTypeFor(fileName);
        if (mediaType == null) {
            mediaType = "application/octet-stream";
        }
        return mediaType;
    }
}
