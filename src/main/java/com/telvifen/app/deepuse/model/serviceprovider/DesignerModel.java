/*
 * Read-only designer list item; its fields match DesignerInfoModel's header without cases, plus a
 * string data_id that the profile model lacks.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 设计师列表项
 */
public class DesignerModel {

    private String data_id;
    private String u_head;
    private String u_name;
    private String tagName;
    private String age;
    private String des;

    public String getData_id() {
        return data_id;
    }

    public String getU_head() {
        return u_head;
    }

    public String getU_name() {
        return u_name;
    }

    public String getTagName() {
        return tagName;
    }

    public String getAge() {
        return age;
    }

    public String getDes() {
        return des;
    }
}
