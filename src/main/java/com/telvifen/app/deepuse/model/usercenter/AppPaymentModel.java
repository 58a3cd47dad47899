/*
 * Wraps the single order string returned for a payment; null until filled.
 */
package com.telvifen.app.deepuse.model.usercenter;

/**
 * 支付宝支付下单返回，orderString 交给支付宝 SDK
 */
public class AppPaymentModel {

    private String orderString;

    public String getOrderString() {
        return orderString;
    }
}
