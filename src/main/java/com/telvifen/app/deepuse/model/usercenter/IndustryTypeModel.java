package com.telvifen.app.deepuse.model.usercenter;

/**
 * 行业类型：名称和编号
 */
public class IndustryTypeModel {

    public String typeName;
    public int data_id;
}
