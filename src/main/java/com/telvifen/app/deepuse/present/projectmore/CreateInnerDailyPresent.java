/*
 * Submits a daily record as a multipart form of text fields plus any photo files, and drives the
 * activity's progress dialog and its success or error callbacks. addDailyRecord assembles the form
 * parts, using getMediaType to pick each photo's content type. It then shows the dialog and sends
 * the parts list with the token, uid and company id.
 */
package com.telvifen.app.deepuse.present.projectmore;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.CreateInnerDailyActivity;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateInnerDailyPresent extends XPresent<CreateInnerDailyActivity> {


    public void addDailyRecord(String type, String content, String groupId, String peopleId, String imageNote, List<LocationPhotoBean.BmpBean> photos) {
        // companyID is sent as an empty string unless type is "1" and a receiver id is given; for
        // example, type "2" always sends "" even when a peopleId is present.
        String companyId = "";
        if ("1".equals(type) && !TextUtils.isEmpty(peopleId)) {
            companyId = UserHelper.getCompanyId();
        }

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("content", content)
                .addFormDataPart("groupID", groupId)
                .addFormDataPart("receivePeopleID", peopleId)
                .addFormDataPart("imageNote", imageNote)
                .addFormDataPart("companyID", companyId);

        if (photos != null) {
            // Each photo becomes its own "images[]" part named after its file; with null photos
            // only the six text parts are sent.
            for (LocationPhotoBean.BmpBean bmpBean : photos) {
                File bitmap = bmpBean.getBitmap();
                RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(bitmap.getName())), bitmap);
                builder.addFormDataPart("images[]", bitmap.getName(), imageBody);
            }
        }

        // The body is built only to get the Part list that the service method takes, and building
        // cannot fail for lack of parts because the six text parts are always added.
        List<MultipartBody.Part> parts = builder.build().parts();
        getV().showDialog();
        ApiHelper.getProcessService().addDailyRecord(UserHelper.getToken(), UserHelper.getUid(), UserHelper.getCompanyId(), parts)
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
                        getV().addDailyRecordSuccess();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is closed on completion; the failure path closes it in
                        // onFail.
                        super.onComplete();
                        getV().hideDialog();
                    }
                });
    }

    /**
     * Maps a file name to a MIME type by its extension using the JDK's file name map, so "a.png"
     * gives "image/png". An unrecognised extension yields null, which becomes the generic binary
     * type.
     */
    private String getMediaType(String name) {
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(name);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }
}
