package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 案例列表项
 */
public class CaseModel {

    private String data_id;

    public String getData_id() {
        return data_id;
    }
}
