/*
 * Holds an approval tally against the total number of reviewers, the current user's opinion state
 * and the reviewer entries. myOpinionStatus appears both on the whole model and on each ListBean,
 * as two separate fields.
 */
package com.telvifen.app.deepuse.model.projectmore;

import java.util.List;

/**
 * 审议意见列表（变更和施工检查共用）；okCount 已通过人数，sumCount 总人数
 */
public class ProjectChangeDetailOpinionModel {

    /**
     * Any ratio computed from okCount and sumCount must guard sumCount == 0, since integer
     * division by zero throws ArithmeticException.
     */
    private int okCount;

    private int sumCount;

    private int myOpinionStatus;    //0 表示自己还没有提交意见

    private List<ListBean> list;

    public int getOkCount() {
        return okCount;
    }

    public int getSumCount() {
        return sumCount;
    }

    public int getMyOpinionStatus() {
        return myOpinionStatus;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一个审议人的意见；status 1 通过，其他不通过
     */
    public static class ListBean {

        private String u_head;

        private String u_name;

        private int addtime;        //时间戳

        /**
         * Separate from the outer myOpinionStatus; reading one does not tell you the other.
         */
        private int myOpinionStatus;

        private int status;

        private String opinion;

        public String getU_head() {
            return u_head;
        }

        public String getU_name() {
            return u_name;
        }

        public int getAddtime() {
            return addtime;
        }

        public int getMyOpinionStatus() {
            return myOpinionStatus;
        }

        public int getStatus() {
            return status;
        }

        public String getOpinion() {
            return opinion;
        }
    }
}
