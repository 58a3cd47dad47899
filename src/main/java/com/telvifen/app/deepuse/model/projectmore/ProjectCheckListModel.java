/*
 * Holds one project with its inspection records as a nested list, all read-only. The project ID is
 * a String, matching ProjectCheckListAdapterModel.proId, while each record's data_id is an int.
 */
package com.telvifen.app.deepuse.model.projectmore;

import java.util.List;

/**
 * 巡检列表：一个项目及其巡检记录
 */
public class ProjectCheckListModel {

    private String pro_id;

    private String pro_num;

    private String pro_name;

    private String proStatus;

    private String customName;

    /**
     * Never initialized here, so it is null when absent; check before iterating.
     */
    private List<ProChecksBean> proChecks;

    public String getPro_id() {
        return pro_id;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getProStatus() {
        return proStatus;
    }

    public String getCustomName() {
        return customName;
    }

    public List<ProChecksBean> getProChecks() {
        return proChecks;
    }

    /**
     * 一条巡检记录
     */
    public static class ProChecksBean {

        /**
         * To copy this into ProjectCheckListAdapterModel.id, which is a String, use
         * String.valueOf, so that 42 becomes "42".
         */
        private int data_id;

        private String name;

        private String status;      //状态文字

        public int getData_id() {
            return data_id;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }
    }
}
