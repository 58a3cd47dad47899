/*
 * Holds one project's shenhua record: pro_id, a joined userIDs string, a status int, four file
 * names each paired with a URL field, a showBtnFlag int, and a list of PeiheArrBean groups. Each
 * group has a typeName, a show flag that starts false and a list of SystemBean rows, and each row
 * carries peiheID, type, system, typeName and note. Nothing here parses, validates or links the
 * name and URL pairs; values pass through the accessors unchanged and lists are kept by reference.
 */
package com.telvifen.app.deepuse.model.project;

import java.util.List;

/**
 * 文件功能:审划数据
 */

public class ShenhuaDataModel {

    private int pro_id;//项目	ID
    private String userIDs;//选择	人	ID	集合	用， 逗号分隔，采购经办人	ID	集合	用， 逗号分隔
    /**
     * A plain int; no check keeps it to the two values named above, so any other number passes
     * through.
     */
    private int status; //流程	状态	1 位拟审划，2 位已审划
    private String shenhuaFile;//审划	文件	名称
    private String shebeiFile;//设备	清单	文件	名称
    private String tiaoshiFile;//调试算法代码及	PPT	文件	名称
    /**
     * shijingFile and shijingUrl follow the same name-and-address pairing as the three file pairs
     * above.
     */
    private String shijingFile;
    /**
     * An int rather than a boolean; 0 until set.
     */
    private int showBtnFlag;
    private String shenhuaUrl;//审划文件地址
    private String shebeiUrl;//设备文件地址
    private String tiaoshiUrl;//调试文件地址
    private String  shijingUrl;
    private List<PeiheArrBean> peiheArr;

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public String getUserIDs() {
        return userIDs;
    }

    /**
     * Stores the joined string as given; nothing here splits it or checks the separator.
     */
    public void setUserIDs(String userIDs) {
        this.userIDs = userIDs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShenhuaFile() {
        return shenhuaFile;
    }

    public void setShenhuaFile(String shenhuaFile) {
        this.shenhuaFile = shenhuaFile;
    }

    public String getShebeiFile() {
        return shebeiFile;
    }

    public void setShebeiFile(String shebeiFile) {
        this.shebeiFile = shebeiFile;
    }

    public String getTiaoshiFile() {
        return tiaoshiFile;
    }

    public void setTiaoshiFile(String tiaoshiFile) {
        this.tiaoshiFile = tiaoshiFile;
    }

    public String getShijingFile() {
        return shijingFile;
    }

    public void setShijingFile(String shijingFile) {
        this.shijingFile = shijingFile;
    }

    public int getShowBtnFlag() {
        return showBtnFlag;
    }

    public void setShowBtnFlag(int showBtnFlag) {
        this.showBtnFlag = showBtnFlag;
    }

    public String getShenhuaUrl() {
        return shenhuaUrl;
    }

    public void setShenhuaUrl(String shenhuaUrl) {
        this.shenhuaUrl = shenhuaUrl;
    }

    public String getShebeiUrl() {
        return shebeiUrl;
    }

    public void setShebeiUrl(String shebeiUrl) {
        this.shebeiUrl = shebeiUrl;
    }

    public String getTiaoshiUrl() {
        return tiaoshiUrl;
    }

    public void setTiaoshiUrl(String tiaoshiUrl) {
        this.tiaoshiUrl = tiaoshiUrl;
    }

    public String getShijingUrl() {
        return shijingUrl;
    }

    public void setShijingUrl(String shijingUrl) {
        this.shijingUrl = shijingUrl;
    }

    public List<PeiheArrBean> getPeiheArr() {
        return peiheArr;
    }

    public void setPeiheArr(List<PeiheArrBean> peiheArr) {
        this.peiheArr = peiheArr;
    }

    /**
     * Nested static, so groups can be built without an outer ShenhuaDataModel instance.
     */
    public static class PeiheArrBean {

        /**
         * typeName : rgb摄像头
         * system : [{"type":1,"system":"VL53Lox","typeName":"传感器","note":""},{"type":2,"system":"Thunder","typeName":"算力板","note":""},{"type":3,"system":"Type-A","typeName":"转接板型号","note":""},{"type":4,"system":"Type-A","typeName":"算法类型","note":""},{"type":5,"system":"","typeName":"其他","note":""}]
         */

        private String typeName;
        /**
         * Starts false on every new group and changes only through setShow; its getter is getShow,
         * not isShow.
         */
        private boolean show=false;
        private List<SystemBean> system;

        public boolean getShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<SystemBean> getSystem() {
            return system;
        }

        public void setSystem(List<SystemBean> system) {
            this.system = system;
        }

        /**
         * peiheID is not in the sample above, so it stays 0 unless setPeiheID is called.
         */
        public static class SystemBean {
            /**
             * type : 1
             * system : VL53Lox
             * typeName : 传感器
             * note :
             */

            private int peiheID;
            /**
             * A plain int with no range check; the sample group uses values 1 to 5, each with its
             * own typeName.
             */
            private int type;
            private String system;
            private String typeName;
            private String note;

            public int getPeiheID() {
                return peiheID;
            }

            public void setPeiheID(int peiheID) {
                this.peiheID = peiheID;
            }
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            /**
             * system here is a single String, unlike PeiheArrBean.system, which is a list of
             * SystemBean rows.
             */
            public String getSystem() {
                return system;
            }

            public void setSystem(String system) {
                this.system = system;
            }
        }
    }
}
