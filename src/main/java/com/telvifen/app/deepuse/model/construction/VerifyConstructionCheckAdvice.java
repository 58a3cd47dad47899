/*
 * The outer class is an empty holder. ListBean is one reviewer's verdict on an acceptance check,
 * with a getter for each field.
 */
package com.telvifen.app.deepuse.model.construction;

/**
 * 验收审核意见
 */
public class VerifyConstructionCheckAdvice {

    public static class ListBean {

        private String u_head;//审核人头像
        private String u_name;//审核人姓名
        private long addtime;//审核时间
        /**
         * Only 1 counts as approved, so 0, 2 or any other value must be shown as not passed.
         */
        private int status;//1通过，其他不通过
        private String opinion;//审核意见

        public String getU_head() {
            return u_head;
        }

        public String getU_name() {
            return u_name;
        }

        public long getAddtime() {
            return addtime;
        }

        public int getStatus() {
            return status;
        }

        public String getOpinion() {
            return opinion;
        }
    }
}
