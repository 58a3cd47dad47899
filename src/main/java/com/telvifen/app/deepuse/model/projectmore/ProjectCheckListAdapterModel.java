/*
 * Mutable row for a two-level expandable list: a project row keeps its inspection rows in child,
 * and each row carries its own expand flag. Every field is set through a setter, and there is no
 * constructor that fills them. Links run only downward, since a child row holds no reference back
 * to its project row, so any walk over the tree has to start from the parent's child list.
 */
package com.telvifen.app.deepuse.model.projectmore;

import java.util.List;

/**
 * 巡检列表的一行（界面用，不来自接口）：parent 为 0 是项目行，1 是巡检子行；
 * isParent 直接作为 RecyclerView 的 view type
 */
public class ProjectCheckListAdapterModel {

    private String id;

    /**
     * Plain int with no range check; an unset row reports 0.
     */
    private int parent;

    /**
     * Defaults to false, so every new row starts unexpanded until setExpand(true).
     */
    private boolean expand;

    private String xmbh;        //项目编号

    private String type;        //项目状态

    private String address;     //项目名称

    private String fzr;         //负责人（客户名）

    private String proId;

    private String des;         //子行：巡检名称

    private String state;       //子行：状态

    /**
     * The type allows deeper nesting, though only two levels are described for this list.
     */
    private List<ProjectCheckListAdapterModel> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the int parent, not a boolean, despite the is- prefix; compare it with 0 or 1 rather
     * than using it as a condition.
     */
    public int isParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getXmbh() {
        return xmbh;
    }

    public void setXmbh(String xmbh) {
        this.xmbh = xmbh;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<ProjectCheckListAdapterModel> getChild() {
        return child;
    }

    /**
     * Stores the list as passed without copying, so later changes to the caller's list show up
     * here; until this is called, child is null.
     */
    public void setChild(List<ProjectCheckListAdapterModel> child) {
        this.child = child;
    }
}
