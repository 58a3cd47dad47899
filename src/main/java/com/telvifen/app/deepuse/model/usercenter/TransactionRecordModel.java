/*
 * One page of income and expense records; the data rows may also hold locally added month
 * headings, marked by isIndex.
 */
package com.telvifen.app.deepuse.model.usercenter;

import java.util.List;

/**
 * 收支记录分页
 */
public class TransactionRecordModel {

    public List<DataBean> data;
    public int current_page;
    public int total;

    public static class DataBean {

        /**
         * updateTime and money stay Strings as sent; nothing parses them here.
         */
        public String updateTime;
        public String title;
        public String money;
        /**
         * 本地插入的月份标题行为 true
         */
        public boolean isIndex;
    }
}
