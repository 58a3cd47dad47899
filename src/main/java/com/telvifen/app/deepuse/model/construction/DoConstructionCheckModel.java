/*
 * Result of a construction check: the checker, counts by outcome, the checked standards and photos
 * grouped by note.
 */
package com.telvifen.app.deepuse.model.construction;

import java.util.List;

/**
 * 查看验收：验收人、合格统计、验收标准和凭证图片
 */
public class DoConstructionCheckModel {

    private CheckInfoBean checkInfo;
    /**
     * Each entry holds one note with several image addresses.
     */
    private List<ImagesBean> images;//凭证图片

    public CheckInfoBean getCheckInfo() {
        return checkInfo;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public static class CheckInfoBean {

        /**
         * Checker's name and check time.
         */
        private CheckUserBean checkUser;//验收人
        /**
         * Counts of passed, failed and unchecked standards.
         */
        private OkInfoBean okInfo;//合格统计
        private List<ListBean> list;//验收标准

        public CheckUserBean getCheckUser() {
            return checkUser;
        }

        public OkInfoBean getOkInfo() {
            return okInfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class CheckUserBean {

            /**
             * Check time as a long number; its unit is whatever the server sends.
             */
            private long checkTime;//验收时间
            private String u_name;//验收人姓名

            public long getCheckTime() {
                return checkTime;
            }

            public String getU_name() {
                return u_name;
            }
        }

        public static class OkInfoBean {

            /**
             * Counts arrive as sent; nothing here checks them against the size of list.
             */
            private int ok;//合格数
            private int notOk;//不合格数
            private int notDone;//未验收数

            public int getOk() {
                return ok;
            }

            public int getNotOk() {
                return notOk;
            }

            public int getNotDone() {
                return notDone;
            }
        }

        public static class ListBean {

            private int data_id;//标准ID
            private String typeName;//标准名称
            private int checkStatus;//0未验收，1合格，2不合格
            private String content;//验收标准说明
            private String note;//备注
            /**
             * Set only on the client, false after parsing.
             */
            private boolean selected;//列表中是否展开

            public int getData_id() {
                return data_id;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public String getContent() {
                return content;
            }

            public String getNote() {
                return note;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    public static class ImagesBean {

        private String imgNote;//图片说明
        /**
         * Several addresses can share one note.
         */
        private List<String> imgUrl;//图片地址

        public String getImgNote() {
            return imgNote;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }
    }
}
