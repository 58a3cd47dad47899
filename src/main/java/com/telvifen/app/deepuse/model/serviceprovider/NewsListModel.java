package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 新闻列表项
 */
public class NewsListModel {

    private String data_id;

    public String getData_id() {
        return data_id;
    }
}
