/*
 * Carries one handover record as plain fields: four path strings, pass counts, two int display
 * flags, and two nested lists, one of reviewer opinions and one of device types, each type holding
 * its own list of SystemBean items. Every value is read through a getter, and the only field with
 * a setter is PeiheArrBean.show.
 */
package com.telvifen.app.deepuse.model.project;

import java.util.List;

/**
 * 文件功能:会审移交数据（审议意见、文件地址、配合清单）
 */
public class YijiaoModel {

    /**
     * Url fields hold comma-separated relative paths.
     */
    private String shenhuaUrl;  //审划文件地址
    private String shebeiUrl;   //设备文件地址
    private String tiaoshiUrl;  //调试文件地址
    private String shijingUrl;  //实景效果地址
    /**
     * Nothing ties passNum to allNum here, so a display such as passNum/allNum shows exactly what
     * was received; 3 and 5 give 3/5.
     */
    private int passNum;        //已审人数
    private int allNum;         //总人数
    /**
     * Both flags are int codes rather than booleans, and the class itself never interprets them.
     */
    private int allPassFlag;    //1 全部通过
    private int showBtnFlag;    //2 显示提交意见
    /**
     * Neither list is initialized, so each stays null when absent from the data; check before
     * iterating.
     */
    private List<OpinionsBean> opinions;
    private List<PeiheArrBean> peiheArr;

    public String getShenhuaUrl() {
        return shenhuaUrl;
    }

    public String getShebeiUrl() {
        return shebeiUrl;
    }

    public String getTiaoshiUrl() {
        return tiaoshiUrl;
    }

    public String getShijingUrl() {
        return shijingUrl;
    }

    public int getPassNum() {
        return passNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public int getAllPassFlag() {
        return allPassFlag;
    }

    public int getShowBtnFlag() {
        return showBtnFlag;
    }

    public List<OpinionsBean> getOpinions() {
        return opinions;
    }

    public List<PeiheArrBean> getPeiheArr() {
        return peiheArr;
    }

    /**
     * 一条审议意见；status 1 通过，2 不通过
     */
    public static class OpinionsBean {

        private String u_head;
        private String u_name;
        /**
         * A 32-bit int holds at most 2147483647, which fits a count of seconds but not of
         * milliseconds.
         */
        private int addtime;        //时间戳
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

        public int getStatus() {
            return status;
        }

        public String getOpinion() {
            return opinion;
        }
    }

    /**
     * 一种设备及其配合项；show 只保存展开状态
     */
    public static class PeiheArrBean {

        private String typeName;
        /**
         * Starts false for every new instance; only setShow changes it.
         */
        private boolean show = false;
        private List<SystemBean> system;

        public String getTypeName() {
            return typeName;
        }

        public boolean getShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public List<SystemBean> getSystem() {
            return system;
        }

        /**
         * 一条配合项
         */
        public static class SystemBean {

            /**
             * This String shares its name with the outer list field system in PeiheArrBean, but
             * the two are distinct fields.
             */
            private String system;
            private String note;

            public String getSystem() {
                return system;
            }

            public String getNote() {
                return note;
            }
        }
    }
}
