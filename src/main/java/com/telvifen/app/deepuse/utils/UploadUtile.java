/*
 * Forwards uploadPhoto to the IFun last set with setiFun. If none is set, the call is silently
 * dropped.
 */
package com.telvifen.app.deepuse.utils;

import com.telvifen.app.deepuse.bean.LocationPhotoBean;

/**
 * 上传图片的中转：拍照页把照片交给当前登记的页面继续上传
 */
public class UploadUtile {

    private IFun iFun;

    public void setiFun(IFun iFun) {
        this.iFun = iFun;
    }

    public void uploadPhoto(LocationPhotoBean bean, String msg) {
        if (iFun != null) {
            iFun.uploadPhoto(bean, msg);
        }
    }
}
