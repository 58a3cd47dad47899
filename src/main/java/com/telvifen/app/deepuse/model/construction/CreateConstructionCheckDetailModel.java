/*
 * Data for starting a construction check: project details, contacts and the standards to check.
 */
package com.telvifen.app.deepuse.model.construction;

import java.util.List;

/**
 * 发起施工验收：项目信息和验收标准
 */
public class CreateConstructionCheckDetailModel {

    private String pro_name;//项目名称
    private String customName;//客户姓名
    /**
     * Start and end times are strings as the server formats them.
     */
    private String start_time;//开始时间
    private String end_time;//结束时间
    private String contractName;//项目管家
    private String contractPhone;//管家电话
    /**
     * Standards to be checked.
     */
    private List<CheckInfoBean> checkInfo;//验收标准

    public String getPro_name() {
        return pro_name;
    }

    public String getCustomName() {
        return customName;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public List<CheckInfoBean> getCheckInfo() {
        return checkInfo;
    }

    public static class CheckInfoBean {

        private String typeName;//标准名称
        /**
         * Check status as an int code.
         */
        private int checkStatus;//验收状态
        private String content;//验收标准说明
        /**
         * Set only on the client and false after parsing until setSelected changes it.
         */
        private boolean selected;//列表中是否展开

        public String getTypeName() {
            return typeName;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getContent() {
            return content;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
