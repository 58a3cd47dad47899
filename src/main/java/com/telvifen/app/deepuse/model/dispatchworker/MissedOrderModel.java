/*
 * Carries one dispatch order's project, customer, party and settlement fields plus a list of
 * feedback opinions, all read-only through getters. The class and its nested OpinionsBean both
 * implement Serializable. Java serialization of this object also writes every element of opinions,
 * so an element type that is not serializable would make the write fail.
 */
package com.telvifen.app.deepuse.model.dispatchworker;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：派工详情（待接单、已接单），整条放进 Intent 传给创建派工页
 */
public class MissedOrderModel implements Serializable {

    /**
     * The two IDs are ints, so a missing value reads as 0 and cannot be told apart from a real
     * zero ID.
     */
    private int pro_id;//项目ID
    private int data_id;//派工ID
    /**
     * 2 时显示隐藏的操作区
     */
    private int showBtn;
    private String pro_name;//项目名称
    private String customName;//客户姓名
    private String customTel;//客户电话
    private String initiatorName;//发包方
    private String contractName;//承包方
    private String sales_name;//销售人
    private String sales_phone;
    private String design_name;//设计师
    private String design_phone;
    private String typeName;//工单类型
    /**
     * The settlement fields repeat OrderTypeModel's calculateType, jiesuanName and basePrice, so
     * an order carries its own copy of the chosen type's terms.
     */
    private String calculateType;//结算方式
    private String jiesuanName;//结算名称
    /**
     * Kept as text, not a number, so no rounding happens here. Callers that compute with it must
     * parse it first.
     */
    private String basePrice;//基础价格
    private String nodeName;//节点
    /**
     * Start and end times are server text and are not parsed here.
     */
    private String start_time;
    private String end_time;
    private String notes;//补充说明
    /**
     * Null when never set. Check for null before iterating.
     */
    private List<OpinionsBean> opinions;//反馈意见

    public int getPro_id() {
        return pro_id;
    }

    public int getData_id() {
        return data_id;
    }

    public int getShowBtn() {
        return showBtn;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getCustomName() {
        return customName;
    }

    public String getCustomTel() {
        return customTel;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getSales_name() {
        return sales_name;
    }

    public String getSales_phone() {
        return sales_phone;
    }

    public String getDesign_name() {
        return design_name;
    }

    public String getDesign_phone() {
        return design_phone;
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

    public String getNodeName() {
        return nodeName;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNotes() {
        return notes;
    }

    public List<OpinionsBean> getOpinions() {
        return opinions;
    }

    /**
     * Must stay Serializable, because serializing the outer model serializes each element of the
     * opinions list.
     */
    public static class OpinionsBean implements Serializable {

        private String opinion;//反馈内容

        public String getOpinion() {
            return opinion;
        }
    }
}
