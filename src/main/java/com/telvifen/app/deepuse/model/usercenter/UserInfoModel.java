/*
 * Public, mutable profile fields; an absent String stays null and an absent int stays 0, so a
 * missing is_shiming reads as not verified.
 */
package com.telvifen.app.deepuse.model.usercenter;

/**
 * 用户基本信息（个人中心）
 */
public class UserInfoModel {

    public String u_head;
    public String u_name;
    /**
     * 1 已实名
     */
    public int is_shiming;
    public String realname;
    public String userno;
    /**
     * 会员等级，1 为普通用户
     */
    public int level;
    /**
     * 到期时间戳
     */
    public String expireDate;
    public int u_type;
    public String u_phone;
}
