/*
 * Read-only project detail: identifiers, customer name and phone, address, start time and status
 * as strings, plus a member list.
 */
package com.telvifen.app.deepuse.model.projectmore;

import java.util.List;

/**
 * 项目看板（项目详情）：项目、客户、地址、开工时间、状态和成员
 */
public class ProjectDetailModel {

    private String pro_num;

    private String pro_name;

    private String u_name;          //客户名

    /**
     * Kept as a String, so leading zeros are preserved where an int would drop them.
     */
    private String u_phone;

    private String detailAddress;

    /**
     * Unparsed text; no date type is applied here.
     */
    private String start_time;

    private String status;          //状态文字，直接 setText

    /**
     * Null when absent; PeopleBean reuses the u_head and u_name pair seen in other models but is
     * its own type.
     */
    private List<PeopleBean> people;

    public String getPro_num() {
        return pro_num;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getU_name() {
        return u_name;
    }

    public String getU_phone() {
        return u_phone;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public List<PeopleBean> getPeople() {
        return people;
    }

    /**
     * 项目成员（成员网格显示头像和名字）
     */
    public static class PeopleBean {

        private String u_head;

        private String u_name;

        public String getU_head() {
            return u_head;
        }

        public String getU_name() {
            return u_name;
        }
    }
}
