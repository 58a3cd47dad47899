/*
 * Pairs a department id and name, both held as strings with no checks; the id field and its
 * accessors are spelled deaprtmentID, and any code matching fields by name must use that spelling.
 */
package com.telvifen.app.deepuse.model.communication;

/**
 * 部门模型类
 */

public class DepartmentModel {
    //部门Id
    private String deaprtmentID;
    //部门名称
    private String departmentName;

    public DepartmentModel() {
    }

    public DepartmentModel(String deaprtmentID, String departmentName) {
        this.deaprtmentID = deaprtmentID;
        this.departmentName = departmentName;
    }

    public String getDeaprtmentID() {
        return deaprtmentID;
    }

    public void setDeaprtmentID(String deaprtmentID) {
        this.deaprtmentID = deaprtmentID;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
