/*
 * City list entry whose own state is only the city name.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 城市列表项，按城市名拼音排序和索引
 */
public class CityBean extends BaseIndexPinyinBean {

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the city name as the target the base class works from; a null city yields null.
     */
    @Override
    public String getTarget() {
        return city;
    }
}
