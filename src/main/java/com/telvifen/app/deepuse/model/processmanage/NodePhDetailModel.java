/*
 * Detail of a cooperation node. It holds project and manager info, the current cooperation record
 * if one exists, a list of past records, and photos. cooperate and each phdetail entry both carry
 * a name and phone pair: one for the current record, one per list entry. Photos use
 * ObtainBottomModel.ImgUrlBean, with comma-separated paths.
 */
package com.telvifen.app.deepuse.model.processmanage;

import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;

import java.util.List;

/**
 * 文件功能:配合节点详情
 */
public class NodePhDetailModel {

    private String nodeName;//节点名称
    private String pro_name;//项目名称
    private String customName;//客户姓名
    private String start_time;//开始时间
    private String end_time;//结束时间
    private String projectName;//项目经理
    private String projectPhone;//经理电话
    /**
     * Holds only the butler's name. Check info for null before reading it.
     */
    private InfoBean info;//项目管家
    private CooperateBean cooperate;//已有的配合记录，没有时为 null
    /**
     * Null when never set. Check before iterating.
     */
    private List<PhdetailBean> phdetail;//配合记录列表
    private List<ObtainBottomModel.ImgUrlBean> imgFile;//照片

    public String getNodeName() {
        return nodeName;
    }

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

    public String getProjectName() {
        return projectName;
    }

    public String getProjectPhone() {
        return projectPhone;
    }

    public InfoBean getInfo() {
        return info;
    }

    public CooperateBean getCooperate() {
        return cooperate;
    }

    public List<PhdetailBean> getPhdetail() {
        return phdetail;
    }

    public List<ObtainBottomModel.ImgUrlBean> getImgFile() {
        return imgFile;
    }

    public static class InfoBean {

        private String u_name;

        public String getU_name() {
            return u_name;
        }
    }

    public static class CooperateBean {

        /**
         * Kept as a String, unlike the int data_id fields in most other models.
         */
        private String data_id;//配合记录ID
        private String name;//配合人员姓名
        private String phone;//配合人员电话

        public String getData_id() {
            return data_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * 配合记录列表的一项：配合人员和记录时间
     */
    public static class PhdetailBean {
        private String name;//配合人员姓名
        private String phone;//配合人员电话
        /**
         * Seconds, so multiply by 1000 before handing it to millisecond time APIs.
         */
        private long addtime;//记录时间（秒）

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public long getAddtime() {
            return addtime;
        }
    }
}
