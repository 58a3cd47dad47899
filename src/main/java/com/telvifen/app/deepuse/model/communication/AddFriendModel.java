/*
 * A friend request: the applicant's id, name and avatar plus the note they attached.
 */
package com.telvifen.app.deepuse.model.communication;

/**
 * 好友申请：申请人和附言
 */
public class AddFriendModel {

    //附言
    private String note;
    private UserInfoBean userInfo;

    public String getNote() {
        return note;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * 申请人
     */
    public static class UserInfoBean {

        /**
         * The field is uID while the getter is getUID, so anything keyed on field names sees uID.
         */
        private String uID;
        private String u_name;
        private String u_head;

        public String getUID() {
            return uID;
        }

        public String getU_name() {
            return u_name;
        }

        public String getU_head() {
            return u_head;
        }
    }
}
