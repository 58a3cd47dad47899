/*
 * Holds one integer has_notice value, which stays 0 until set.
 */
package com.telvifen.app.deepuse.model;

public class MainIsHasNoticeModel {

    private int has_notice;

    public int getHas_notice() {
        return has_notice;
    }

    public void setHas_notice(int has_notice) {
        this.has_notice = has_notice;
    }
}
