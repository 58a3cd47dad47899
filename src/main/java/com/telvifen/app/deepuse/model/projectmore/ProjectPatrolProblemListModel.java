/*
 * Read-only problem record held as three unparsed strings; time is not converted to any date type.
 */
package com.telvifen.app.deepuse.model.projectmore;

/**
 * 巡查问题：描述、时间，pics 为逗号分隔的图片地址
 */
public class ProjectPatrolProblemListModel {

    private String des;

    private String time;

    private String pics;

    public String getDes() {
        return des;
    }

    public String getTime() {
        return time;
    }

    public String getPics() {
        return pics;
    }
}
