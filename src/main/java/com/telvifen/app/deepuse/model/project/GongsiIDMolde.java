/*
 * Reads the response holding the company ID for first-level dispatch as its own IModel. status
 * decides success, and res holds the ID as text.
 */
package com.telvifen.app.deepuse.model.project;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * 派工一级企业ID：接口直接返回，不套 HttpResult；res 为企业（项目）ID
 */
public class GongsiIDMolde implements IModel {

    private int status;

    private String msg;

    private String res;

    public String getRes() {
        return res;
    }

    /**
     * Always false, so a missing res is not flagged. Check getRes() for null before use.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    /**
     * Any status but 1 is a business error. Status 0 gives true, and msg becomes the error text.
     */
    @Override
    public boolean isBizError() {
        return status != 1;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }
}
