/*
 * Generic response wrapper that implements the network layer's IModel so the request pipeline can
 * sort responses. Any status other than 1 is a business error with msg as its text, and no
 * response is ever reported as null or as an authentication error.
 */
package com.telvifen.app.deepuse.model;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * 服务器返回的统一结构：status 为 1 表示成功，msg 为提示，res 为数据
 */
public class HttpResult<T> implements IModel {

    private int status;

    private String msg;

    private T res;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getRes() {
        return res;
    }

    public void setRes(T res) {
        this.res = res;
    }

    @Override
    public boolean isNull() {
        // Always false, so a success with no res still counts as success and callers must
        // null-check getRes.
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        // A missing status field parses as 0, which counts as an error here.
        return status != 1;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }
}
