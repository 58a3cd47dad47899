package com.telvifen.app.deepuse.model.usercenter;

/**
 * 营业执照图片识别返回（Retrofit Call 直接解析）：status 为 1 成功，res.filepath 为图片路径，否则 msg 为提示
 */
public class UploadZhizhaoModel {

    public int status;
    public String msg;
    /**
     * May be null on failure, so test status before reading res.filepath.
     */
    public ResBean res;

    public static class ResBean {

        public String filepath;
    }
}
