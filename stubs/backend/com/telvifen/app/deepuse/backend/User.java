// Stand-in for the app's backend server (used by the tests and the start): a registered user.
package com.telvifen.app.deepuse.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 注册用户，字段名同 app 解析的 JSON 键
 */
public class User {

    public String uid;

    public String u_phone;

    public String password;

    public String token;        //当前有效的 token，未登录时为 null

    public String pid;          //注册时填的推荐人编号

    public String userno;

    public String u_name;

    public String u_head = "";

    public String realname = "";

    public int u_type = 1;      //2 企业用户

    public int is_shiming;      //1 已实名

    public int is_personal_b;   //1 个人工程商

    public int is_yajin;        //1 已交押金

    public String is_set_pwd = "1";

    public int level = 1;       //1 普通用户

    public long expireDate;     //vip 到期时间

    //登录返回，键同 model/UserModel
    public Map<String, Object> loginJson() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("token", token);
        m.put("u_phone", u_phone);
        m.put("u_head", u_head);
        m.put("u_type", u_type);
        m.put("is_shiming", is_shiming);
        m.put("is_personal_b", is_personal_b);
        m.put("is_yajin", is_yajin);
        m.put("is_set_pwd", is_set_pwd);
        return m;
    }

    //用户信息，键同 model/usercenter/UserInfoModel
    public Map<String, Object> infoJson() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("u_head", u_head);
        m.put("u_name", u_name);
        m.put("is_shiming", is_shiming);
        m.put("realname", realname);
        m.put("userno", userno);
        m.put("level", level);
        m.put("expireDate", expireDate);
        m.put("u_type", u_type);
        m.put("u_phone", u_phone);
        return m;
    }
}
