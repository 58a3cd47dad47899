/*
 * Holder for one check standard built in code; it has setters only, with the name, expanded flag,
 * description and status text.
 */
package com.telvifen.app.deepuse.model.construction;

/**
 * 验收标准条目（本地构造的示例数据）
 */
public class ConstructionCheckStandardListModel {

    private String name;//标准名称
    private boolean selected;//是否展开
    private String des;//验收标准说明
    private String state;//验收状态文字

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setState(String state) {
        this.state = state;
    }
}
