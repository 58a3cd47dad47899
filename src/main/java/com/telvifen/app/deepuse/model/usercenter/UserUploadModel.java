package com.telvifen.app.deepuse.model.usercenter;

/**
 * 头像上传返回（Retrofit Call 直接解析）：status 为 1 成功，否则 msg 为提示
 */
public class UserUploadModel {

    /**
     * There is no error hook in this model, so the caller must check status itself.
     */
    public int status;
    public String msg;
    public String res;      //新头像的路径
}
