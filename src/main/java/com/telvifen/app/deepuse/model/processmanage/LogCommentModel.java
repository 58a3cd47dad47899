/*
 * One comment on a log entry, with getters only. addtime is in seconds, so multiply by 1000 for
 * millisecond time APIs: 60 becomes 60000.
 */
package com.telvifen.app.deepuse.model.processmanage;

/**
 * 文件功能:日志评论（一条评论）
 */
public class LogCommentModel {

    private String u_name;//评论人
    private String u_head;//评论人头像
    private String comment;//评论内容
    private long addtime;//评论时间（秒）

    public String getU_name() {
        return u_name;
    }

    public String getU_head() {
        return u_head;
    }

    public String getComment() {
        return comment;
    }

    public long getAddtime() {
        return addtime;
    }
}
