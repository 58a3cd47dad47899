package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 案例详情中的一项
 */
public class CaseDetailModel {

    private String data_id;

    public String getData_id() {
        return data_id;
    }
}
