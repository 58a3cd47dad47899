package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 方案列表项
 */
public class SolutionModel {

    private String data_id;

    public String getData_id() {
        return data_id;
    }
}
