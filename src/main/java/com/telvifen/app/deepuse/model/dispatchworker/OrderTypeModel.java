/*
 * One work-order type with its settlement defaults, read-only. Unlike MissedOrderModel, which
 * holds the same calculateType, jiesuanName and basePrice fields, it is not Serializable.
 */
package com.telvifen.app.deepuse.model.dispatchworker;

/**
 * 功能：工单类型
 */
public class OrderTypeModel {

    /**
     * An int, so a missing value reads as 0.
     */
    private int data_id;//工单类型ID
    private String typeName;//工单类型
    private String calculateType;//结算方式
    private String jiesuanName;//结算名称
    /**
     * Price as text. Parse it before computing with it.
     */
    private String basePrice;//基础价格

    public int getData_id() {
        return data_id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCalculateType() {
        return calculateType;
    }

    public String getJiesuanName() {
        return jiesuanName;
    }

    public String getBasePrice() {
        return basePrice;
    }
}
