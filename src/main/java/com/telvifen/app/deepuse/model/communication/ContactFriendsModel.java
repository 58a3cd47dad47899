/*
 * Holds one string key, zimu, with the MemberModel list filed under it; both fields start null
 * with the no-arg constructor, and the list is kept and returned by reference, not copied.
 */
package com.telvifen.app.deepuse.model.communication;

import java.util.List;

/**
 * 通信录类
 */

public class ContactFriendsModel {
    //名字首字母
    private String zimu;
    //人员
    private List<MemberModel> member;

    public ContactFriendsModel() {
    }

    public ContactFriendsModel(String zimu, List<MemberModel> member) {
        this.zimu = zimu;
        this.member = member;
    }

    public String getZimu() {
        return zimu;
    }

    public void setZimu(String zimu) {
        this.zimu = zimu;
    }

    public List<MemberModel> getMember() {
        return member;
    }

    public void setMember(List<MemberModel> member) {
        this.member = member;
    }
}
