/*
 * Read-only holder for the seven string values a payment request needs; none is parsed or checked
 * here.
 */
package com.telvifen.app.deepuse.model.usercenter;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单返回：调起微信支付（PayReq）用的字段
 */
public class AppWXPaymentModel {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Gson maps the JSON key "package" onto this field because package is a Java keyword and
     * cannot be a field name.
     */
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
