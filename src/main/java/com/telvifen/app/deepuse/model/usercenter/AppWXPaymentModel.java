package com.telvifen.app.deepuse.model.usercenter;

/**
 * 微信支付下单返回；调起支付用的字段随支付页补充
 */
public class AppWXPaymentModel {
}
