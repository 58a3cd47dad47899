package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 设计师列表项
 */
public class DesignerModel {

    private String data_id;

    public String getData_id() {
        return data_id;
    }
}
