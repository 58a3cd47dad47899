/*
 * A callback that hands on a LocationPhotoBean and a message for another photo upload.
 */
package com.telvifen.app.deepuse.utils;

import com.telvifen.app.deepuse.bean.LocationPhotoBean;

/**
 * 继续上传图片
 */
public interface IFun {
    void uploadPhoto(LocationPhotoBean bean, String msg);
}
