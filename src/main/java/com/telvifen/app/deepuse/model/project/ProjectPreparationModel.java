/*
 * Decodes the paged project list response straight into an IModel, so the framework's error checks
 * read status and msg from this object. res holds one page of DataBean rows plus current_page and
 * last_page. showCreate lies beside res, not inside it.
 */
package com.telvifen.app.deepuse.model.project;

import java.util.List;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * 项目列表（分页）：接口直接返回，不套 HttpResult；showCreate 为 1 时显示新建按钮
 */
public class ProjectPreparationModel implements IModel {

    /**
     * 1 means success. Only isBizError reads this field.
     */
    private int status;

    private String msg;

    /**
     * Defaults to 0 when absent, which is not 1, so the button stays hidden.
     */
    private int showCreate;

    private ResBean res;

    public int getShowCreate() {
        return showCreate;
    }

    public ResBean getRes() {
        return res;
    }

    /**
     * Always false, so a missing res or data list is not flagged. Callers check for null
     * themselves.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * Always false, whatever status holds.
     */
    @Override
    public boolean isAuthError() {
        return false;
    }

    /**
     * Any status other than 1 is a business error. For example, status 0 returns true and
     * getErrorMsg gives msg.
     */
    @Override
    public boolean isBizError() {
        return status != 1;
    }

    /**
     * The message shown when isBizError is true.
     */
    @Override
    public String getErrorMsg() {
        return msg;
    }

    /**
     * 一页数据及页码
     */
    public static class ResBean {

        /**
         * Page numbers as the server sends them. No paging arithmetic is done here.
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
         * 一个项目
         */
        public static class DataBean {

            private int data_id;            //项目ID

            /**
             * statusName is a separate label sent alongside the code. This class does not map one
             * to the other.
             */
            private int status;             //2 深化中，3 会审中，4 已移交

            private String statusName;

            private String pro_num;         //项目编号

            private String pro_name;

            private String customName;

            /**
             * Names as plain Strings, unlike the nested people beans in ProjectPaigongModel.
             */
            private String sales_people;

            private String design_people;

            private int customLevel;        //客户等级

            /**
             * Server text, not parsed into a date here.
             */
            private String end_time;

            public int getData_id() {
                return data_id;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getPro_num() {
                return pro_num;
            }

            public String getPro_name() {
                return pro_name;
            }

            public String getCustomName() {
                return customName;
            }

            public String getSales_people() {
                return sales_people;
            }

            public String getDesign_people() {
                return design_people;
            }

            public int getCustomLevel() {
                return customLevel;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
