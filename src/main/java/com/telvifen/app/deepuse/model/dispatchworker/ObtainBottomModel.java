/*
 * Models a handover confirmation. It holds header fields for the work order and the people
 * involved, a three-level point tree (environment, then service system, then point), photo groups,
 * and settlement info. Every nested type implements Serializable, because Java serialization of
 * the whole object walks every list and field. ImgUrlBean is also used by NodeDetailModel and
 * NodePhDetailModel for their photo lists, so a change to it affects all three.
 */
package com.telvifen.app.deepuse.model.dispatchworker;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：交底确认数据，整条放进 Intent 传给交底详情页
 */
public class ObtainBottomModel implements Serializable {

    private String contractName;//项目管家
    private String workOrderNo;//工单号
    private String intentionsTime;//意向时间
    private String intentionsUserName;//参与人
    private String projectName;//项目经理
    private String projectPhone;//经理电话
    /**
     * 点数按服务器给的文字保存，可能带小数（如 2.5）
     */
    private String allPoints;//总点数
    /**
     * Text like allPoints. With a total of "10" and a discount of "2.5", both must be parsed as
     * decimals before any arithmetic, not as ints.
     */
    private String youhuiPoints;//优惠点数
    private String pro_name;//项目名称
    private String notes;//交底内容
    /**
     * The two IDs are ints, so a missing value reads as 0.
     */
    private int intentionsID;
    private int jobSubmissionID;
    /**
     * Top of the point tree. Each entry groups the service systems of one work environment, and
     * each system holds its points.
     */
    private List<JiaodiBean> jiaodi;//交底点位
    private List<ImgUrlBean> imgUrl;//交底照片
    /**
     * Null when never set. Check before reading its fields.
     */
    private JiesuanBean jiesuan;//结算信息

    public String getContractName() {
        return contractName;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public String getIntentionsTime() {
        return intentionsTime;
    }

    public String getIntentionsUserName() {
        return intentionsUserName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectPhone() {
        return projectPhone;
    }

    public String getAllPoints() {
        return allPoints;
    }

    public String getYouhuiPoints() {
        return youhuiPoints;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getNotes() {
        return notes;
    }

    public int getIntentionsID() {
        return intentionsID;
    }

    public int getJobSubmissionID() {
        return jobSubmissionID;
    }

    public List<JiaodiBean> getJiaodi() {
        return jiaodi;
    }

    public List<ImgUrlBean> getImgUrl() {
        return imgUrl;
    }

    public JiesuanBean getJiesuan() {
        return jiesuan;
    }

    /**
     * 一个作业环境及其下的服务系统
     */
    public static class JiaodiBean implements Serializable {

        /**
         * Name of the environment that groups the systems below it.
         */
        private String zuoYeName;//作业环境
        private List<SystemBean> system;

        public String getZuoYeName() {
            return zuoYeName;
        }

        public List<SystemBean> getSystem() {
            return system;
        }

        public static class SystemBean implements Serializable {

            private String systemName;//服务系统
            private List<PointBean> point;

            public String getSystemName() {
                return systemName;
            }

            public List<PointBean> getPoint() {
                return point;
            }

            public static class PointBean implements Serializable {

                /**
                 * Each point repeats its environment and system names, so a point still carries
                 * them when read away from its parent entries.
                 */
                private String zuoYeName;//作业环境
                private String systemName;//服务系统
                private String pointDescription;//点位说明
                private String obligate1;//备注
                /**
                 * Quantity as text. Parse it before doing arithmetic.
                 */
                private String nums;//数量

                public String getZuoYeName() {
                    return zuoYeName;
                }

                public String getSystemName() {
                    return systemName;
                }

                public String getPointDescription() {
                    return pointDescription;
                }

                public String getObligate1() {
                    return obligate1;
                }

                public String getNums() {
                    return nums;
                }
            }
        }
    }

    /**
     * 一组照片；imgUrl 是逗号分隔的多个路径
     */
    public static class ImgUrlBean implements Serializable {

        private String imgNote;//照片说明
        /**
         * Holds several paths joined by commas. Splitting "a.jpg,b.jpg" on commas gives two
         * entries.
         */
        private String imgUrl;

        public String getImgNote() {
            return imgNote;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * The same three settlement fields as OrderTypeModel, nested here instead of flat on the outer
     * class.
     */
    public static class JiesuanBean implements Serializable {

        private String calculateType;//结算方式
        private String basePrice;//基础价格
        private String jiesuanName;//结算名称

        public String getCalculateType() {
            return calculateType;
        }

        public String getBasePrice() {
            return basePrice;
        }

        public String getJiesuanName() {
            return jiesuanName;
        }
    }
}
