/*
 * Read-only data for a membership explanation: its content text and a list of LevelArrBean
 * entries. Each entry has a level_id, a level_name and a price. The price is kept as a String and
 * exposed exactly as stored, with no number conversion.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * 会员说明：说明文字和可购买的会员等级，供 VipExplainDialog 显示
 */
public class VipExplainBean {

    //说明文字
    private String content;
    private List<LevelArrBean> level_arr;

    public String getContent() {
        return content;
    }

    public List<LevelArrBean> getLevel_arr() {
        return level_arr;
    }

    public static class LevelArrBean {

        private int level_id;
        private String level_name;
        private String price;

        public int getLevel_id() {
            return level_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getPrice() {
            return price;
        }
    }
}
