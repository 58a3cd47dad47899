/*
 * Parses the dispatch list response straight into an IModel, so the framework's error checks read
 * status and msg from this object. res carries one page of rows together with current_page and
 * last_page. Each DataBean row is Serializable, so a whole row can be handed on through an Intent.
 * showCreate sits beside res, not inside it.
 */
package com.telvifen.app.deepuse.model.dispatchworker;

import java.io.Serializable;
import java.util.List;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * 功能：派工列表（不经过 HttpResult 包装，自带 status、msg）
 */
public class AllPaigongModel implements IModel {

    /**
     * 1 means success. Only isBizError reads this field.
     */
    private int status;
    /**
     * Given back as the error text by getErrorMsg.
     */
    private String msg;
    private ResBean res;
    /**
     * 0 或 1，列表为空时由页面判断是否显示创建入口
     */
    private int showCreate;

    public ResBean getRes() {
        return res;
    }

    public int getShowCreate() {
        return showCreate;
    }

    /**
     * Always false, so a missing res is never reported as an empty result. Callers must check
     * getRes() and getData() for null themselves.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * Always false, whatever status holds, so this model never signals an authentication failure.
     */
    @Override
    public boolean isAuthError() {
        return false;
    }

    /**
     * Any status other than 1 is a business error. For example, status 0 and status 2 both return
     * true, and getErrorMsg then supplies msg.
     */
    @Override
    public boolean isBizError() {
        return status != 1;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }

    public static class ResBean {

        /**
         * Page numbers as the server sends them. This class does no paging arithmetic of its own.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * 一条派工，整条放进 Intent 传给下一页，所以要能序列化
         */
        public static class DataBean implements Serializable {

            /**
             * The same 5~11 range as a work-order node's status in
             * ProcessDetailModel.TypeNameBean.
             */
            private int status;//派工状态 5~11
            /**
             * An int here, while ProcessDetailModel keeps its jobID as a String, so IDs from the
             * two must be compared as text.
             */
            private int jobID;//派工ID
            private int pro_id;//项目ID
            private String workOrderNo;//派工编号
            private String typeName;//派工类型
            private String pro_name;//项目名称
            private String customName;//客户姓名
            private String customTel;//客户电话
            private String sales_name;//销售人
            /**
             * Phone fields are Strings, so leading zeros and plus signs are kept.
             */
            private String sales_phone;
            private String design_name;//设计师
            private String design_phone;
            private int customLevel;//客户等级
            /**
             * Named contractName, while MissedOrderModel keeps the contractor in contractName and
             * the issuing party in initiatorName.
             */
            private String contractName;//承包方
            private String fabaofang_name;//发包方

            public int getStatus() {
                return status;
            }

            public int getJobID() {
                return jobID;
            }

            public int getPro_id() {
                return pro_id;
            }

            public String getWorkOrderNo() {
                return workOrderNo;
            }

            public String getTypeName() {
                return typeName;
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

            public int getCustomLevel() {
                return customLevel;
            }

            public String getContractName() {
                return contractName;
            }

            public String getFabaofang_name() {
                return fabaofang_name;
            }
        }
    }
}
