/*
 * Tree node for area filtering: each node has an id, a name and its child areas, and a node with
 * no children is the deepest level.
 */
package com.telvifen.app.deepuse.model;

import com.warmtel.expandtab.PopTreeItem;

import java.util.List;

/**
 * 地区（省、市、区逐级嵌套），用于筛选栏的区域级联
 */
public class AreaModel implements PopTreeItem {

    private String data_id;
    private String name;
    //下一级地区
    private List<AreaModel> children;

    public String getData_id() {
        return data_id;
    }

    public String getName() {
        return name;
    }

    public List<AreaModel> getChildren() {
        return children;
    }
}
