/*
 * Read-only coupon record with an int type, ID and brick count, and dates kept as unparsed
 * strings; type separates the two coupon kinds by code, and nothing here limits it to those codes.
 */
package com.telvifen.app.deepuse.model.usercenter;

/**
 * 优惠券：type 1 为砖、2 为钱
 */
public class MyCouponModel {

    private int type;
    private int coupon_id;
    private int ownZhuanNum;
    private String ruleName;
    private String endDate;
    private String addTime;

    public int getType() {
        return type;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public int getOwnZhuanNum() {
        return ownZhuanNum;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAddTime() {
        return addTime;
    }
}
