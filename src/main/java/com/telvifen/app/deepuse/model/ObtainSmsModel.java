/*
 * Response for the SMS code request, flat instead of wrapped in HttpResult. Any status other than
 * 1 is a business error with msg as its text.
 */
package com.telvifen.app.deepuse.model;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * 获取短信验证码的返回，不套 HttpResult：status 为 1 表示成功，res 为验证码
 */
public class ObtainSmsModel implements IModel {

    private int status;

    private String msg;

    /**
     * Public field with no getter, so callers read res directly.
     */
    public String res;

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return status != 1;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }
}
