/*
 * ID-card recognition reply; res and its info stay null when absent, so check status before
 * reading number or name.
 */
package com.telvifen.app.deepuse.model.usercenter;

/**
 * 身份证图片识别返回（Retrofit Call 直接解析）：status 为 1 成功，res 中为图片路径和识别出的号码、姓名
 */
public class UploadIDModel {

    public int status;
    public String msg;
    public ResBean res;

    public static class ResBean {

        public String filepath;
        public InfoBean info;

        public static class InfoBean {

            public String number;
            public String name;
        }
    }
}
