/*
 * Requests to join a company: a total and the applicants.
 */
package com.telvifen.app.deepuse.model.communication;

import java.util.List;

/**
 * 加入公司的申请：申请总数和申请人列表
 */
public class CompanyApplyListModel {

    /**
     * Count sent by the server, kept separately from the size of data.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        //申请ID，通过申请时用
        private int data_id;
        private String u_name;
        private String u_head;

        public int getData_id() {
            return data_id;
        }

        public String getU_name() {
            return u_name;
        }

        public String getU_head() {
            return u_head;
        }
    }
}
