/*
 * The outer class only groups DataBean, and each DataBean pairs an account with its avatar.
 */
package com.telvifen.app.deepuse.bean;

/**
 * 本机登录过的账号，以 DataBean 列表的 JSON 存在本地
 */
public class LoginAccountBean {

    public static class DataBean {

        /**
         * The account as entered at login.
         */
        private String account;
        //头像
        private String icon;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
