/*
 * One day's notices, each with an id, title, content, creation time and read flag.
 */
package com.telvifen.app.deepuse.model;

import java.util.List;

/**
 * 某一天的通知列表
 */
public class MsgNoticeModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        //通知ID，标记已读时用
        private String data_id;
        private String title;
        private String content;
        /**
         * Creation time as the server formats it.
         */
        private String create_time;
        //0 未读
        private int is_read;

        public String getData_id() {
            return data_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_read() {
            return is_read;
        }
    }
}
