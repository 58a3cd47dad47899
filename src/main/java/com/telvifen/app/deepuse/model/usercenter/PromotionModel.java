/*
 * Promotion-center response with three independent parts: a page of referred users, a page of
 * commission records, and the promoter's own summary. Every field is public and mutable. Any part
 * missing from the response stays null, and the int counters stay 0.
 */
package com.telvifen.app.deepuse.model.usercenter;

import java.util.List;

/**
 * 推广信息：推广用户分页 myRecommends、佣金分页 rakeData、推广人信息 userInfo
 */
public class PromotionModel {

    public MyRecommendsBean myRecommends;
    public RakeDataBean rakeData;
    public UserInfoBean userInfo;

    public static class MyRecommendsBean {

        public List<DataBean> data;
        /**
         * Page number and total count as sent; an absent value stays 0.
         */
        public int current_page;
        public int total;

        public static class DataBean {

            public String u_name;
            public String u_phone;
            public String reg_time;
            public String levelID;
            public String levelName;
        }
    }

    public static class RakeDataBean {

        public List<DataBeanX> data;
        public int current_page;
        public int total;

        /**
         * Commission rows carry money where referral rows carry the level fields.
         */
        public static class DataBeanX {

            public String u_name;
            public String u_phone;
            public String reg_time;
            public String money;
        }
    }

    /**
     * 推广中心页的用户信息；字段随推广中心页补充
     */
    public static class UserInfoBean {
        public String u_name;
        public String userno;
        public int recommendNum;        //推荐注册的人数
        public int rakeBackZhuan;       //佣金砖
    }
}
