package com.telvifen.app.deepuse.event;

/**
 * 用户或公司信息有变动，首页重新获取公司
 */
public class UserEvent {
}
