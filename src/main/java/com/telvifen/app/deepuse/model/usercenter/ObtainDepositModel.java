/*
 * Deposit response holder; an absent money stays null and an absent is_yajin stays 0, which reads
 * as not paid.
 */
package com.telvifen.app.deepuse.model.usercenter;

/**
 * 押金信息：应交押金金额（元）和是否已交
 */
public class ObtainDepositModel {

    private String money;
    private int is_yajin;   //1 已交押金

    public String getMoney() {
        return money;
    }

    public int getIs_yajin() {
        return is_yajin;
    }
}
