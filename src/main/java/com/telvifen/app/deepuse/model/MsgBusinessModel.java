/*
 * One day's business to-dos: a total count and the items. Each item carries display text, a read
 * flag, a project id and an ExtraBean holding the values needed to open the matching page.
 */
package com.telvifen.app.deepuse.model;

import java.util.List;

/**
 * 某一天的业务待办：待办条目和待办总数
 */
public class MsgBusinessModel {

    /**
     * Count sent by the server, kept separately from the size of list.
     */
    private int todoCounts;
    private List<ListBean> list;

    public int getTodoCounts() {
        return todoCounts;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        //待办类型，决定卡片颜色
        private int type;
        private String title;
        private String content;
        /**
         * Creation time as the server formats it.
         */
        private String create_time;
        //0 未读
        private int is_read;
        /**
         * Project the to-do belongs to; 0 when absent.
         */
        private int project_id;
        //点开待办时要用的参数
        private ExtraBean extra;

        public int getType() {
            return type;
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

        public int getProject_id() {
            return project_id;
        }

        public ExtraBean getExtra() {
            return extra;
        }
    }

    /**
     * Parameters for opening a to-do, with ids in mixed types as sent.
     */
    public static class ExtraBean {

        //要打开的页面，按字符串比较（"2"、"10"...）
        private String type;
        /**
         * checkMainID, changeID and proCheckId are strings, while job_id and pid are ints that
         * default to 0 when absent.
         */
        private String checkMainID;
        private int job_id;
        private String changeID;
        private String proCheckId;
        private int pid;

        public String getType() {
            return type;
        }

        public String getCheckMainID() {
            return checkMainID;
        }

        public int getJob_id() {
            return job_id;
        }

        public String getChangeID() {
            return changeID;
        }

        public String getProCheckId() {
            return proCheckId;
        }

        public int getPid() {
            return pid;
        }
    }
}
