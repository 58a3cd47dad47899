/*
 * Holds the choices for a positioning handover: a list of work environments and a list of service
 * systems, each with its points. Only ServiceSystemBean and PointBean are Serializable, since the
 * systems are deep-copied per environment by serialization. The outer class and
 * TaskEnvironmentBean are never copied that way. Points are the mutable part, with setters for
 * quantity, remarks and a changed flag, so edits to one environment's copy stay in that copy.
 */
package com.telvifen.app.deepuse.model.dispatchworker;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：定位交底的作业环境和服务系统
 */
public class TaskEnvironModel {

    private List<TaskEnvironmentBean> task_environment;//作业环境
    private List<ServiceSystemBean> service_system;//服务系统

    public List<TaskEnvironmentBean> getTask_environment() {
        return task_environment;
    }

    public List<ServiceSystemBean> getService_system() {
        return service_system;
    }

    /**
     * Not Serializable, which is fine because environments are not the objects being copied.
     */
    public static class TaskEnvironmentBean {

        private int data_id;
        private String typeName;

        public int getData_id() {
            return data_id;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * 每个作业环境各自深拷贝一份（序列化方式），所以要能序列化
     */
    public static class ServiceSystemBean implements Serializable {

        private String service_system;//服务系统名称
        private List<PointBean> point;
        /**
         * Defaults to 0, so a system counts as not opened until setSerClick(1) is called.
         */
        private int serClick;//1 表示点开过

        public String getService_system() {
            return service_system;
        }

        public List<PointBean> getPoint() {
            return point;
        }

        public int getSerClick() {
            return serClick;
        }

        public void setSerClick(int serClick) {
            this.serClick = serClick;
        }

        /**
         * Must stay Serializable, because the deep copy of a system also serializes every point in
         * its list.
         */
        public static class PointBean implements Serializable {

            private String pointDescription;//点位说明
            private int pointID;
            private String remarks;//备注
            /**
             * 每次加减的步长，文字形式，使用时转成 double
             */
            private String construction;
            /**
             * A double so fractional steps work. Starting from 1.0 with a construction step of
             * "0.5", one increment gives 1.5.
             */
            private double number;//数量
            /**
             * Defaults to 0 and becomes 1 through setPoClick once the point is edited.
             */
            private int poClick;//1 表示改动过

            public String getPointDescription() {
                return pointDescription;
            }

            public int getPointID() {
                return pointID;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getConstruction() {
                return construction;
            }

            public double getNumber() {
                return number;
            }

            /**
             * Stores the value as given. No rounding and no lower bound are applied here.
             */
            public void setNumber(double number) {
                this.number = number;
            }

            public int getPoClick() {
                return poClick;
            }

            public void setPoClick(int poClick) {
                this.poClick = poClick;
            }
        }
    }
}
