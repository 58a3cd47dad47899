/*
 * Carries one string message that code posts on RxBus for listeners to match on.
 */
package com.telvifen.app.deepuse.utils;

/**
 * RxBus 传递的消息
 */
public class EventMsg {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
