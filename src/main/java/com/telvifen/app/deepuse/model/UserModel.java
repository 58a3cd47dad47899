/*
 * User data returned after login, with ids, token, phone, avatar and flag fields.
 */
package com.telvifen.app.deepuse.model;

/**
 * 登录成功后返回的用户信息
 */
public class UserModel {

    private String uid;

    /**
     * Token for later requests.
     */
    private String token;

    private String u_phone;

    private String u_head;

    /**
     * Flag fields are ints that default to 0 when absent from the response.
     */
    private int u_type;         //2 企业用户

    private int is_shiming;     //1 已实名

    private int is_personal_b;  //1 个人工程商

    private int is_yajin;       //1 已交押金

    /**
     * Unlike the int flags above, this is a String, so it is compared as text.
     */
    private String is_set_pwd;  //0 需要设置密码

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getU_phone() {
        return u_phone;
    }

    public String getU_head() {
        return u_head;
    }

    public int getU_type() {
        return u_type;
    }

    public int getIs_shiming() {
        return is_shiming;
    }

    public int getIs_personal_b() {
        return is_personal_b;
    }

    public int getIs_yajin() {
        return is_yajin;
    }

    public String getIs_set_pwd() {
        return is_set_pwd;
    }
}
