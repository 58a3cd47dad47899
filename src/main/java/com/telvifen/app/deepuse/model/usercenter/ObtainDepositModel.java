package com.telvifen.app.deepuse.model.usercenter;

/**
 * 可用余额；字段随保证金支付页补充
 */
public class ObtainDepositModel {
}
