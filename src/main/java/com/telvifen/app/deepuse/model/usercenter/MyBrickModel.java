/*
 * Public-field holder for brick balances and a paged history; nothing is encapsulated, so callers
 * can read or overwrite any value directly.
 */
package com.telvifen.app.deepuse.model.usercenter;

import java.util.List;

/**
 * 我的粉砖：三类砖数、兑换比例（1元=rate砖）和收支明细分页 extra
 */
public class MyBrickModel {

    public int rakeBackZhuan;
    public int buyZhuan;
    public int giftZhuan;
    /**
     * With rate 10, 5 yuan corresponds to 50 bricks.
     */
    public int rate;
    public ExtraBean extra;

    public static class ExtraBean {

        public List<DataBean> data;
        public int current_page;
        public int total;

        public static class DataBean {

            public String title;
            public String updateTime;
            /**
             * 0 元，1 砖
             */
            public int isZhuan;
            public String money;
        }
    }
}
