/*
 * Read-only card data: head image, code image URL, user name and company name, all strings and
 * null until filled.
 */
package com.telvifen.app.deepuse.model.usercenter;

/**
 * 我的二维码名片
 */
public class MyCodeModel {

    private String u_head;
    private String vcodeUrl;
    private String u_name;
    private String companyName;

    public String getU_head() {
        return u_head;
    }

    public String getVcodeUrl() {
        return vcodeUrl;
    }

    public String getU_name() {
        return u_name;
    }

    public String getCompanyName() {
        return companyName;
    }
}
