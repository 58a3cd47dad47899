/*
 * A contact found by search, with a flag saying whether they are already a friend.
 */
package com.telvifen.app.deepuse.model.communication;

/**
 * 搜索到的联系人
 */
public class FriendInfoModel {

    private String uid;
    /**
     * User number shown alongside the name.
     */
    private String userno;
    private String u_name;
    private String u_phone;
    private String u_head;
    private int is_friend;      //1 已是好友

    public String getUid() {
        return uid;
    }

    public String getUserno() {
        return userno;
    }

    public String getU_name() {
        return u_name;
    }

    public String getU_phone() {
        return u_phone;
    }

    public String getU_head() {
        return u_head;
    }

    public int getIs_friend() {
        return is_friend;
    }
}
