/*
 * Header entry for the city list holding a list of city names and a fixed suspension tag.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 城市列表头部（定位、最近访问、热门）：不转拼音，悬停标题和索引字母由构造时给定
 */
public class CityHeadBean extends BaseIndexPinyinBean {

    private List<String> cityList;
    private String suspensionTag;

    /**
     * Stores cityList as passed without copying, so later changes to the caller's list are visible
     * through getCityList.
     */
    public CityHeadBean(List<String> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(indexBarTag);
    }

    public List<String> getCityList() {
        return cityList;
    }

    /**
     * Returns null instead of any city text, paired with isNeedToPinyin returning false.
     */
    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
